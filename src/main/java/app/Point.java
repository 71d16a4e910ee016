/*
 * Mutable holder of three ints whose constructor sets y and z, leaving x zero.
 */
package app;

public final class Point {
    public int x;
    public int y;
    public int z;

    public Point(int y, int z) {
        this.y = y;
        this.z = z;
    }
}
