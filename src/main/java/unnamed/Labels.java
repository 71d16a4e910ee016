/*
 * Sets up shared label arrays when the class loads; cinitclone can run that setup again, and
 * clears drops it.
 */
package unnamed;

public final class Labels {
    public static String[] labels;

    static {
        Static.regClass(2);
        cinitclone();
    }

    public static void cinitclone() {
        PaintLabels.labels = Painter.labels("paint");
        labels = new String[]{"", "", ""};
    }

    public static void clears() {
        labels = null;
    }
}
