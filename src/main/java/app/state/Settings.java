/*
 * Mutable record of public fields; strings start null, count zero and both flags false.
 */
package app.state;

public final class Settings {
    public String name;
    public String title;
    public int count;
    public boolean enabled;
    public boolean visible;
}
