/*
 * Mutable data holder for an item: id, title, three sizes and a label grid.
 */
package game3;

public final class Item {
    public int id;
    public String title;
    public int width;
    public int height;
    public int depth;
    public String[][] labels;
}
