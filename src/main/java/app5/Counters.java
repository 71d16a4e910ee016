/*
 * Plain mutable holder of five public int counters, with no behavior.
 */
package app5;

public final class Counters {
    public int offsetX;
    public int offsetY;
    public int delay;
    public int timer;
    public int frame;
}
