/*
 * Wraps one public Item array, which stays null until assigned.
 */
package app.layout;

public final class ItemHolder {

    public Item[] items;
}
