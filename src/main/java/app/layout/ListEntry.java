/*
 * Mutable row data; unset fields default to null, zero or false.
 */
package app.layout;

public final class ListEntry {

    public String title;
    public String subtitle;
    public int count;
    public boolean selected;
    public boolean enabled;
}
