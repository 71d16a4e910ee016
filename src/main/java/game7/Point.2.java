/*
 * Holds three ints; the constructor sets only y and z, so x starts at zero.
 */
package game7;

public final class Point {
    public int x;
    public int y;
    public int z;

    public Point(int y, int z) {
        this.y = y;
        this.z = z;
    }
}
