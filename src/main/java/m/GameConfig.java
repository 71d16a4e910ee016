/*
 * Mutable game settings holder; width and height are shorts, capped at 32767.
 */
package m;

public final class GameConfig {
    public int id;
    public short width;
    public short height;
    public String title;
    public String description;
    public int score;
    public int lives;
    public String label;
}
