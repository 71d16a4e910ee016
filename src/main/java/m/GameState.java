/*
 * Holds shared, publicly writable view and scroll state; it starts hidden, clean and paused, with
 * top and left at -999.
 */
package m;

public final class GameState {
    public boolean visible = false;
    public boolean dirty = false;
    public boolean paused = true;
    public int cursor;
    public int scrollY;
    public int scrollX;
    public int bottom;
    public int right;
    public int top = -999;
    public int left = -999;
    public int height;
    public int width;
    public Config config;
}
