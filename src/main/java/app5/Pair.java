/*
 * Plain mutable holder of two public int values, with no logic.
 */
package app5;

public final class Pair {
    public int first;
    public int second;
}
