/*
 * Wraps one public array of Item, which is null until something assigns it.
 */
package game7;

public final class
    Holder
{
    public Item[]   items;
}
