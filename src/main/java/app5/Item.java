package app5;

/** An item the player carries: its template, its options and its index in the bag. */
public final class Item {
    public ItemEntry template;
    /**
     * This starts empty, not null, so a loop over options needs no null check.
     */
    public ItemComponent[] options = new ItemComponent[0];
    public int index;
}
