/*
 * Five public int counters with no behaviour, all starting at zero.
 */
package app.state3;

public final class Tally {
    public int m;
    public int f;
    public int n;
    public int mo;
    public int p;
}
