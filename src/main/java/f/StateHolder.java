/*
 * Mutable holder of a count, two short type codes, text fields and width-height dimensions.
 */
package f;

public final class StateHolder {
    public int count;
    public short type;
    public short subtype;
    public String name;
    public String label;
    public int width;
    public int height;
    public String description;
}
