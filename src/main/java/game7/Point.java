/*
 * Holds a mutable pair of int coordinates, both starting at zero.
 */
package game7;

public final class Point {

    public int x;
    public int y;

    public Point() {
    };
}
