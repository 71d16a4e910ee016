/*
 * Plain mutable holder for two integers and two Section arrays.
 */
package app.text2;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class Header {
    public int first;
    public int second;

    public Section[] sections;
    public Section[] extras;
}
