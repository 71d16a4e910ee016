/*
 * Wraps an Item array that stays null until a caller assigns it.
 */
package m;

public final class Inventory {
    public Item[] items;
}
