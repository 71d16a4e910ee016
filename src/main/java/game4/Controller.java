package game4;

/** The player's controller: busy while an action is under way, and the last thing selected. */
public final class Controller {
    public static boolean busy;
    public static int selected;

    /**
     * Only records the id; nothing here checks it or acts on it.
     */
    public static void select(int id) {
        selected = id;
    }
}
