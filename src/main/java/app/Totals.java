/*
 * Plain holder of three public int counters, each starting at zero.
 */
package app;

public final class Totals
{
    public int first;
    public int second;
    public int third;
    
    public Totals()
    {
    }
}
