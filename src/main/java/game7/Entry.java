/*
 * Mutable record that pairs key and value strings with a size and two boolean flags.
 */
package game7;

public final class
    Entry
{
    public String   key;
    public String   value;
    public int      size;
    public boolean  visible;
    public boolean  editable;
}
