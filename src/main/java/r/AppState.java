/*
 * Mutable holder of public fields with no behaviour of its own; callers read and write them
 * directly.
 */
package r;

public final class AppState {
    public String title = "";
    public String label = "";
    public int index;
    public int gridWidth;
    public int gridHeight;
    public String text;
    public String description;

    public int flags;
    public int offset = 0;
    public int limit = 50;
    public int count = 0;
}
