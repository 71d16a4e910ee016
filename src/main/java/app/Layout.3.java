/*
 * Keeps grid settings that setRange replaces together, while update draws one sprite whose row
 * follows rows and the global tick count.
 */
package app;

import game.main3.Limits;

public final class Layout {
    int[] sizes;
    public int total;
    int extra;
    public short kind;
    public int height;
    public int width;
    public int rows;
    public int padding;
    public int index;
    public int spacing;
    public int columns;
    public int margin;
    public int gravity;
    public int count;
    public int offset;
    public int limit;

    public Layout() {
        new Setup();
        // A total of -1 stays until setRange gets a positive n.
        this.total = -1;
        this.index = 0;
        this.count = 0;
        this.sizes = new int[]{0, 1, 2, 1};
        this.height = Rand.between(0, 3);
    }

    /**
     * A non-positive n changes nothing; otherwise arr is stored by reference, not copied.
     */
    public final void setRange(int n, int[] arr, int a, int b) {
        if (n <= 0) return;
        this.total = n;
        this.sizes = arr;
        this.index = a;
        this.count = b;
    }

    public final void update() {
        // shifts down by one pixel for half of every ten ticks
        Sprites.draw(60, this.offset, this.rows + 3 + (Limits.ticks % 10 > 5 ? 1 : 0), 1);
    }
}
