/*
 * Holds two int values given at construction and a public count that starts at zero.
 */
package g;

public final class Pair {
    public int first;
    public int second;
    public int count;

    public Pair(int f, int s) {
        first = f;
        second = s;
    }
}
