/*
 * Mutable holder of five int positions; the constructors set only start and end, leaving the rest
 * zero.
 */
package f;

public final class Cursor {
    public int start;
    public int end;
    public int position;
    public int limit;
    public int mark;

    public Cursor() {
        start = 0;
        end = 0;
    }

    public Cursor(int start,
            int end) {
        this.start = start;
        this.end = end;
    }
}
