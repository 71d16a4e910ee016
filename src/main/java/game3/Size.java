/*
 * Plain mutable holder for an integer width and height, with no methods or validation.
 */
package game3;

public final class Size {

    public int width;
    public int height;

}
