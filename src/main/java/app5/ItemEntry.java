package app5;

import javax.microedition.lcdui.Image;

public final class ItemEntry {
    public byte code;
    public String title;
    public int width;
    public int height;
    public int kind;
    public int weight;
    public String[] tags;
    public ItemComponent[] children;
    public String description;
    /** The item's picture on the ground; none until one is given. */
    public Image image;
    /**
     * Exact matches on kind; any other value makes both checks false.
     */
    public final boolean isKindTwo() { return kind == 2; }
    public final boolean isKindThree() { return kind == 3; }
}
