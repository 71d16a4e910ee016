package r;

/** The entries of the grid page (Page), and the one picked last, where the page starts. */
public final class Catalog {
    /**
     * Starts empty rather than null; current starts at 0, the first entry.
     */
    public static String[] items = new String[0];
    public static int current;
}
