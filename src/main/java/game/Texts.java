package game;

/** The splash's title line. */
public final class Texts {
    public static String title = "";
}
