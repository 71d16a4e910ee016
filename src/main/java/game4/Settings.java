/*
 * Plain mutable holder of public fields, with name and title starting empty and limit at fifty.
 */
package game4;

public final class Settings {
    public int id;
    public int kind;
    public String name = "";
    public String title = "";
    public int value;
    public String text;
    public int count = 0;
    public int limit = 50;
    public String label;
    public int state;
    public int flags = 0;
}
