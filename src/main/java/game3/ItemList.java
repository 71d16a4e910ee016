/*
 * Wraps an array of Entry values, which stays null until something assigns it.
 */
package game3;

public final class ItemList {
    public Entry[] entries;
}
