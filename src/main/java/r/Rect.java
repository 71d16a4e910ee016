/*
 * Both constructors assign only left and top; right, bottom and width stay zero until set.
 */
package r;

public final class Rect {

    public int left;

    public int top;

    public int right;

    public int bottom;

    public int width;

    public Rect() {
        this.left = 0;
        this.top = 0;
    }

    public Rect(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
