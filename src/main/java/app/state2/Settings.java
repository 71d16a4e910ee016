/*
 * Mutable holder for width, height and two separate Node arrays, nodes and items.
 */
package app.state2;

public final class Settings {
    public int width;
    public int height;
    public Node[] nodes;
    public Node[] items;
}
