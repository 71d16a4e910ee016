/*
 * Mutable holder of an id, short width and height, texts and position.
 */
package app3;

public final class Settings {
    public int id;
    public short width;
    public short height;
    public String title;
    public String summary;
    public int x;
    public int y;
    public String label;
}
