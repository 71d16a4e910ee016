/*
 * Mutable integer range with public fields.
 */
package worker;

public final class Range {

    public int start;
    public int end;
    public int step;
    public int limit;
    public int span;

    public Range() {
        this.start = 0;
        this.end = 0;
    }

    /**
     * Sets only start and end; step, limit and span keep their zero default.
     */
    public Range(final int begin, final int finish) {
        this.start = begin;
        this.end = finish;
    }

}
