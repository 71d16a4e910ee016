/*
 * Holds five mutable int counters as public fields, with no behaviour.
 */
package app;

public final class Counters {
    public int index;
    public int offset;
    public int length;
    public int mode;
    public int level;
}
