package r;

/** The count whose being zero picks the short menu's last label. */
public final class Progress {
    /**
     * Starts at 0, so the short menu first shows zeroItem.
     */
    public static int count;
}
