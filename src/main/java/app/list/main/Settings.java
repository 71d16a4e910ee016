package app.list.main;

import app.text2.Element;

/** The editor's settings: the element and context it works on, its count and flags. */
public final class Settings {
    public static int flags;
    public static int count;
    public static Element element;
    public static Object current;

    public static Object getContext() {
        return current;
    }
}
