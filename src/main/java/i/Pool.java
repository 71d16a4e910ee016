/*
 * Plain mutable holder for two Item arrays with count and limit values, without methods.
 */
package i;

public final class Pool {
    public int count;
    public Item[] items;
    public Item[] extras;
    public int limit;
}
