/*
 * Plain mutable record holding a string key and value, an order, and two boolean flags.
 */
package app.text;

public final class TextEntry {
    public String key;
    public String value;
    public int order;
    public boolean enabled;
    public boolean hidden;
}
