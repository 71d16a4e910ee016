package app5;

/** The labels of the native text box's commands. */
public final class Labels {
    public static final String LABEL = "OK";
    public static final String BACK = "Back";
}
