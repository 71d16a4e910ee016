/*
 * Public mutable fields holding an id, dimensions, text and a position, without checks.
 */
package r;

public final class StateSnapshot {

    public int id;

    public short width;

    public short height;

    public String name;

    public String label;

    public int x;

    public int y;

    public String title;
}
