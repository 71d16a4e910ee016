/*
 * Mutable record of scroll position, bounds, speed, lives, score and three status flags, with no
 * methods of its own.
 */
package game4;

public final class GameState
{
    public Owner owner;
    public int scrollX;
    public int scrollY;
    public int minX = -999;
    public int minY = -999;
    public int maxX;
    public int maxY;
    public int speed;
    public int lives;
    public int score;
    public boolean visible = true;
    public boolean paused = false;
    public boolean finished = false;
}
