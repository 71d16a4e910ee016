/*
 * Plain mutable holder of a card's text, count and two boolean flags.
 */
package app.state5;

public final class Card {
    public String title;
    public String subtitle;
    public int count;
    public boolean enabled;
    public boolean visible;
}
