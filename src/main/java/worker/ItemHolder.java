/*
 * Wraps a public Item array, null until a caller assigns one.
 */
package worker;

public final class ItemHolder {

    public Item[] items;

}
