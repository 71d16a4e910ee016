/*
 * The static initializer registers the class, then runs cinitclone, which sets Resources.paint
 * from a text lookup and fills a three-entry labels array.
 */
package app.state;

public final class Labels {

    public static String[] labels;

    static {
        Static.regClass(2);
        cinitclone();
    }

    public static void cinitclone() {
        Resources.paint = Text.lookup(
            "paint");
        labels = new String[]{"",
            "",
            ""};
    }

    public static void clears() {
        labels = null;
    }
}
