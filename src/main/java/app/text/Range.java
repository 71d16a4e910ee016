/*
 * Mutable pair of int positions, start and end; nothing enforces their order.
 */
package app.text;

public final class Range {
    public int start;
    public int end;

    public Range() {
    }
}
