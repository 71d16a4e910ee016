/*
 * Plain holder for an item's text fields and its counts, sizes and paging values.
 */
package app.state3;

public final class ItemInfo {

    public String title;
    public String subtitle;
    public String summary;
    public String label;
    public int count;
    public int total;
    public int width;
    public int height;
    public int offset;
    public int limit;
    public int position;

    public ItemInfo() {
        // Only title and subtitle start as empty strings; summary and label stay null.
        this.title = "";
        this.subtitle = "";
        this.offset = 0;
        this.limit = 50;
        this.total = 0;
    }
}
