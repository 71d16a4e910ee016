package r;

/** The hook every image slot (ImageSlot) runs when it is created: it counts them. */
public final class CreationHook {
    public static int count;

    public static void invoke() {
        // One more for each image slot created; nothing here resets it.
        count++;
    }
}
