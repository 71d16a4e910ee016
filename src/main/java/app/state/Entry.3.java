/*
 * Plain mutable record of an entry's id, name, kind, flags, order and nested string values.
 */
package app.state;

public final class Entry {
    public int id;
    public String name;
    public int kind;
    public int flags;
    public int order;
    public String[][] values;
}
