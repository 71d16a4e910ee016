/*
 * Holds camera position and bounds, tile coordinates, a frame counter, visibility, pause and dirty
 * flags, and one target actor, all as public fields.
 */
package game7;

/**
 * Game state container.
 */
public final class GameState {

    public int cameraX;
    public int cameraY;
    public int minX = -999;
    public int minY = -999;
    public int maxX;
    public int maxY;
    public int tileX;
    public int tileY;
    public int frame;

    public boolean visible = true;
    public boolean paused = false;
    public boolean dirty = false;

    public Actor target;
}
