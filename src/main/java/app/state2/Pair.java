/*
 * Mutable holder for two ints, both zero until assigned.
 */
package app.state2;

public final class Pair {
    public int first;

    public int second;

    public Pair() {
    }
}
