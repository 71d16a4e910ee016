/*
 * Mutable data holder with a kind code, title, three integers and a two-dimensional label array.
 */
package app.state2;

public final class Layout {
    public int kind;
    public String title;
    public int x;
    public int y;
    public int z;
    public String[][] labels;
}
