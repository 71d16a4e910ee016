/*
 * Mutable pair of integer offsets, dx and dy, with no methods.
 */
package game6;

public final class Offset {
    public int dx;
    public int dy;
}
