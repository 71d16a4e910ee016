/*
 * Mutable holder of three ints; the constructor leaves first at zero.
 */
package app;

public final class Pair
{
    public int second;
    public int third;
    public int first;
    
    public Pair(final int second, final int third) {
        this.second = second;
        this.third = third;
    }
}
