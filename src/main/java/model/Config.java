/*
 * Mutable holder of width, height, id, two short codes and three strings.
 */
package model;

public final class Config {
    public int width;
    public short code;
    public short kind;
    public String title;
    public String tag;
    public int height;
    public int id;
    public String label;
}
