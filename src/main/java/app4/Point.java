/*
 * Mutable holder of two public ints, x and y, without methods.
 */
package app4;

public final class Point {
    public int x;
    public int y;
}
