/*
 * Plain holder of public integer fields for width, height, left and top position, and a count.
 */
package h;

public final class Settings {

    public int width;
    public int height;
    public int left;
    public int top;
    public int count;

}
