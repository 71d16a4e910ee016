package e;

/**
 * Game state holder.
 * Holds screen dimensions, offsets, scoring, and various game state variables.
 * All fields are accessed directly.
 */
public final class GameState {

    /** Screen viewport width */
    public int width;

    /** Screen viewport height */
    public int height;

    /** Last X coordinate */
    public int lastX = -999;

    /** Last Y coordinate */
    public int lastY = -999;

    /** Horizontal offset */
    public int offsetX;

    /** Vertical offset */
    public int offsetY;

    /** Movement speed */
    public int speed;

    /** Current game score */
    public int score;

    /** Number of lives remaining */
    public int lives;

    /** Visibility flag */
    public boolean visible = true;

    /** Active state flag */
    public boolean active = false;

    /** State change flag */
    public boolean dirty = false;

    /** Reference to the current scene */
    public Scene scene;
}
