/*
 * Mutable data holder with public text, name, count and two boolean flags.
 */
package model;

public final class Caption {
    public String text;
    public String name;
    public int count;
    public boolean enabled;
    public boolean visible;
}
