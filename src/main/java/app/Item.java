/*
 * Plain mutable record holding text, style, flags, width, timeout and delay.
 */
package app;

public final class Item {
    public int kind;
    public String text;
    public Style style;
    public boolean visible;
    public boolean enabled;
    public int width;
    public long timeout;
    public long delay;

    public Item(String text) {
        kind = 70;
        this.text = text;
        // Items built with text end with kind 20. The empty constructor leaves kind 0.
        kind = 20;
    }

    public Item() {
    }
}
