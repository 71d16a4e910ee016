/*
 * Bundles mutable game values in public fields; title and label start empty, message and hint
 * null.
 */
package game6;

public final class GameState {

    public String  title   = "";
    public String  label   = "";
    public String  message;
    public String  hint;

    public int lives;
    public int level;
    public int maxHealth   = 50;
    public int score       = 0;
    public int timer       = 0;
    public int speedX;
    public int speedY;
}
