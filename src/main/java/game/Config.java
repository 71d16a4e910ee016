/*
 * Holds mutable game state as public fields with no methods, starting paused, not running and not
 * over, with both minimums preset to -999.
 */
package game;

public final class Config {

    public int speedX;
    public int speedY;
    public int minX = -999;
    public int minY = -999;
    public int maxX;
    public int maxY;
    public int offsetX;
    public int offsetY;
    public int frame;
    public boolean paused = true;
    public boolean running = false;
    public boolean gameOver = false;
    public Renderer renderer;
}
