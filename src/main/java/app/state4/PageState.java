/*
 * Holds paging, cursor and press state as public fields with no accessors, so other code reads and
 * writes it directly.
 */
package app.state4;

public final class PageState {

    public PageList pages;
    public int pageCount;
    public int pageIndex;
    public int pageTotal;
    public int cursorX;
    public int cursorY;
    public int anchorX;
    public int anchorY;
    public boolean dragging;
    public boolean pressed;
    public boolean released;
    public int pageSize;
    public int pageOffset;

    /**
     * Anchors start at -999 instead of 0, and dragging starts true.
     */
    public PageState() {
        this.anchorX = -999;
        this.anchorY = -999;
        this.dragging = true;
        this.pressed = false;
        this.released = false;
    }
}
