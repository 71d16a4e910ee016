/*
 * Plain mutable holder for a name, description, integer priority and two boolean flags.
 */
package f;

public final class Settings {
    public String name;
    public String description;
    public int priority;
    public boolean enabled;
    public boolean hidden;
}
