/*
 * Mutable box of position, size and depth; both constructors set only x and y, so width, height
 * and depth stay zero.
 */
package game3;

public final class Rect {
    public int x;

    public int y;

    public int width;

    public int height;

    public int depth;

    public Rect() {
        this.x = 0;
        this.y = 0;
    }

    public Rect(int appWidth, int appHeight) {
        this.x = appWidth;
        this.y = appHeight;
    }
}
