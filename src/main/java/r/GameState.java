/*
 * Holds public game state with no logic; it starts paused, not running and not dead.
 */
package r;

public final class GameState
{
    public int lives, level, score, speed, timer;
    public int posX, posY, lastX = -999, lastY = -999;
    public boolean paused = true, dead = false, running = false;
    public Base screen;
}
