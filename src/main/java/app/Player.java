package app;

/** The player on this device, as far as the parts read it: position, state and a counter. */
public final class Player {
    private static final Player local = new Player();
    public int x;
    public int y;
    public int state;
    public int counter;
    public int id;
    /** 1 when facing left. */
    public int direction;

    public static Player getInstance() {
        return local;
    }
}
