/*
 * Mutable view data held in public fields: offsets, viewport and map sizes, flags, and a Registry
 * reference.
 */
package game5;

public final class ViewState {
    public int xOffset;
    public int yOffset;
    /**
     * Both shake fields start at -999 rather than zero.
     */
    public int shakeX     = -999;
    public int shakeY     = -999;
    public int viewportW;
    public int viewportH;
    public int mapCols;
    public int mapRows;
    public int lookAheadX;
    public boolean active  = true;
    public boolean paused  = false;
    public boolean dialogOpen = false;
    public Registry reg;
}
