/*
 * A mutable width and height pair, with no checks on either value.
 */
package state;

public final class Size {

    public int width;
    public int height;
}
