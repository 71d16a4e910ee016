/*
 * Plain mutable holder of three strings, three ints and two shorts, with no methods.
 */
package app.text;

public final class TextInfo {
    public String label;
    public int end;
    public int start;
    public short height;
    public String summary;
    public short width;
    public int offset;
    public String title;
}
