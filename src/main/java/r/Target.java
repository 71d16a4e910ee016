package r;

/** A place in the game world that a dart flies at: its foot x, y and its height. */
public class Target {
    /**
     * Public and mutable, so the getters return whatever was last assigned.
     */
    public int x;
    public int y;
    /**
     * Measured up from y: Level draws a target from y minus height down to y.
     */
    public int height;

    public Target(int x, int y, int height) {
        this.x = x;
        this.y = y;
        this.height = height;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final int getHeight() {
        return height;
    }
}
