/*
 * A plain mutable holder of layout size, text and paging values, with no methods of its own.
 */
package q;

public final class LayoutState {

    public int width;
    public int height;
    public String title = "";
    public String subtitle = "";

    public int index;

    public String label;
    public int offset = 0;
    public int limit = 50;
    public String name;
    public int size;
    public int mode = 0;
}
