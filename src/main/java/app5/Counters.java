package app5;

/**
 * Five public int fields, each starting at zero.
 */
public final class Counters {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
}
