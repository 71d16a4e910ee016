/*
 * Bundles three public mutable int fields with no behavior attached.
 */
package app;

public final class Counters
{
    public int first;
    public int second;
    public int third;
}
