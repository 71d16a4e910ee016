/*
 * Holds coordinates and three size fields, all public and mutable.
 */
package m;

public final class Point {
    public int x;
    public int y;
    public int width;
    public int height;
    public int depth;
    
    public Point() {
        this.x = 0;
        this.y = 0;
    }
    
    /**
     * Sets only x and y; width, height and depth stay zero.
     */
    public Point(int xVal, int yVal) {
        this.x = xVal;
        this.y = yVal;
    }
}
