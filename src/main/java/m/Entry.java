/*
 * Plain mutable record of a name, label, count and two flags.
 */
package m;

public final class Entry {
    public String name;
    public String label;
    public int count;
    public boolean active;
    public boolean hidden;
}
