package r;

/** A point of a dart's trail, and its age in frames. */
public final class TrailPoint {
    public final int x;
    public final int y;
    /**
     * Only the age changes; the point's position stays fixed as it ages.
     */
    public int age;

    public TrailPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
