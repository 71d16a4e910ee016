/*
 * Mutable holder of five int fields with no behavior beyond its constructors.
 */
package model;

public final class Pair {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    /**
     * These zero assignments repeat Java's defaults; in both constructors, third to fifth stay
     * zero.
     */
    public Pair() {
        first = 0;
        second = 0;
    }

    public Pair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
