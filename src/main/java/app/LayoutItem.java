package app;

/** An item of the bottom row: its label, the label wrapped to its cell, and its mark. */
public final class LayoutItem {
    public String label;
    /**
     * Null until set; the constructor keeps only the label.
     */
    public String[] lines;
    public boolean markDirty;

    public LayoutItem(String label) {
        this.label = label;
    }

    /** Drops the item's mark. */
    public final void clearState() {
        markDirty = false;
    }
}
