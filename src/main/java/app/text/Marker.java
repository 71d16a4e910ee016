/*
 * Plain holder pairing a one-byte tag with an integer count.
 */
package app.text;

public final class Marker {
    public byte tag;
    public int count;
}
