/*
 * Mutable coordinate span; the constructors set only the start point, so the end fields and step
 * stay zero.
 */
package app.state;

public final class Range {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public int step;

    public Range() {
        startX = 0;
        startY = 0;
    }

    public Range(int startX, int startY) {
        this.startX = startX;
        this.startY = startY;
    }
}
