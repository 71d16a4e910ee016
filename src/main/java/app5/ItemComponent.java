package app5;

/** A part of an item template (ItemEntry.children); no built file reads its members. */
public final class ItemComponent {
}
