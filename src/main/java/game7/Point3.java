/*
 * A mutable holder for three integer coordinates, all zero when created.
 */
package game7;

public final class Point3 {

    public int x;
    public int y;
    public int z;
}
