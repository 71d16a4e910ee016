/*
 * Plain mutable holder for numeric fields, a title and nested string tags.
 */
package app.text2;

@SuppressWarnings({"unused"})
public final class Descriptor {
    public int index;

    public int id;
    public int size;
    public int flags;
    public String title;
    public String[][] tags;
}
