/*
 * Mutable data record whose fields default to null, zero or false.
 */
package r;

public final class Info {

    public String name;

    public String label;

    public int count;

    public boolean enabled;

    public boolean visible;
}
