/*
 * Holds screen, view and quality settings as public mutable fields; the constructor marks quality
 * and scale unassigned with -999, and enables use of screen width but not depth.
 */
package worker;

public final class GameConfig
{
    public GameConfig()
    {
        iterQuality = -999;
        pixelScale = -999;
        useScreenWidth = true;
        useScreenDepth = false;
        deviceDetected = false;
    }

    public int screenWidth;
    public int screenHeight;
    public int iterQuality;       // -999 until assigned
    public int pixelScale;        // -999 until assigned
    public int screenDepth;
    /**
     * The view rectangle is kept as an origin plus a size, separate from the full screen
     * dimensions.
     */
    public int viewX;
    public int viewY;
    public int viewWidth;
    public int viewHeight;
    public boolean   useScreenWidth;
    public boolean   useScreenDepth;
    public boolean   deviceDetected;
    public Settings settings;
}
