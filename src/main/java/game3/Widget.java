/*
 * Mutable holder of a widget's title, subtitle, level and enabled and visible flags.
 */
package game3;

public final class Widget {
    public String title;

    public String subtitle;

    public int level;

    public boolean enabled;

    public boolean visible;
}
