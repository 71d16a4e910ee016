/*
 * Holds one public Item array reference, which stays null until a caller assigns it.
 */
package app.state;

public final class ItemHolder {
    public Item[] items;
}
