package game5;

import app5.Listener;

public final class Grid {
    /**
     * Holds three rows whose arrays start out null; the constructor then gives each row a separate
     * three-cell array, so the rows share no storage and the grid is three by three.
     */
    public int[][] rows = new int[3][];
    public Config config = new Config();
    private int width;
    private int height;
    private int depth;
    private int secondary;
    public int count;
    private int index;
    private int total;
    private int limit;
    public int mode;
    private int offset;
    private int position;
    public boolean enabled;
    /**
     * Starts true, unlike the other flags and counters, which keep Java's defaults of false and
     * zero.
     */
    public boolean ready = true;
    public int level;
    public int step;
    public Listener listener;

    public Grid() {
        // Give each row its own three-cell array.
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new int[3];
        }
    }
}
