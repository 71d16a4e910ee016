package app.state;

/** The labels the painters draw, as the label table gave them. */
public final class Resources {
    /** The label named "paint". */
    public static String paint;
}
