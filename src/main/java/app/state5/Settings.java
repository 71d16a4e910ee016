/*
 * Mutable bag of public id, flag, mode, text and size fields with no logic.
 */
package app.state5;

public final class Settings {
    public int id;
    public short flags;
    public short mode;
    public String title;
    public String label;
    public int count;
    public int size;
    public String hint;
}
