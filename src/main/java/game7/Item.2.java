/*
 * Plain mutable record of a titled entry. Callers set its public fields directly.
 */
package game7;

public final class Item {

    public String title;
    public int limit;
    public Menu menu;
    public boolean visible;
    public boolean active;
    public int index;
    public long timeMs;
    public long stamp;

    public Item(String title) {
	limit = 70;
	this.title = title;
	// This assignment comes last, so a titled item always ends with limit 20.
	limit = 20;
    }

    /**
     * Leaves every field at its default: null title and menu, false flags, zero numbers.
     */
    public Item() {
    }
}
