package app;

/** A sparkle of an item: its offset, the frames it waits, and its frame (-1 before it shows). */
public final class Cell {
    public int offsetX;
    public int offsetY;
    public int delay;
    public int timer;
    public int frame;
}
