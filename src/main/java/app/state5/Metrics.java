/*
 * Holds five public int values; both constructors set only the first two.
 */
package app.state5;

public final class Metrics {

    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    /**
     * Explicit zeros match the int defaults, as do third through fifth.
     */
    public Metrics() {
        this.first = 0;
        this.second = 0;
    }

    /**
     * Third through fifth stay zero after this constructor.
     */
    public Metrics(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
}
