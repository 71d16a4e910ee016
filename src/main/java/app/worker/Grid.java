/*
 * Holds two GridItem arrays, each paired with its own public count field.
 */
package app.worker;

public final class Grid {

    public GridItem[] firstItems;
    public GridItem[] secondItems;
    public int firstCount;
    public int secondCount;

}
