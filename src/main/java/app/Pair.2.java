/*
 * Holds three public ints; the constructor sets first and third, leaving second at 0.
 */
package app;

public final class Pair {

    public int second;
    public int first;
    public int third;

    public Pair(int a, int b) {
        this.first = a;
        this.third = b;
    }
}
