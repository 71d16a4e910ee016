package game;

/** The layer over the game screen: whether one is up, and whether it keeps panels from drawing. */
public final class UIRoot {
    /**
     * One shared layer that getInstance always returns; both flags start false.
     */
    private static final UIRoot instance = new UIRoot();
    public boolean active;
    public boolean blocking;

    public static UIRoot getInstance() {
        return instance;
    }
}
