/*
 * Full-screen canvas base that turns pointer pixel coordinates into tile coordinates and runs a
 * fixed-period game loop. Subclasses supply the three pointer handlers and update. Run is meant
 * for its own thread: it sets the static running flag, then each frame calls update, repaints
 * synchronously and sleeps for the rest of Timing.framePeriod. Clears lowers the flag, so the loop
 * ends after its current frame.
 */
package game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import app.main8.GameMidlet;
import app.main8.Settings;

public abstract class GameCanvas extends Canvas implements Runnable

{
    public GameCanvas()
    {
        setFullScreenMode(true);
        // Tile.size is the divisor in every coordinate conversion below, so it must stay nonzero.
        Tile.size = 1;
    }

   public int getHeight()
   {
       return super.getHeight();
   }
   public int getWidth()
   {
       return super.getWidth();
   }

    // number of tiles across the screen, a partial tile counts as one
    public final int tileColumns()
    {
        int width = super.getWidth();
        // Ceiling division, e.g. width 100 with Tile.size 16 gives 6 + 1 = 7 columns.
        return width / Tile.size + (width % Tile.size == 0 ? 0 : 1);

    }
    // number of tiles down the screen, a partial tile counts as one
    public final int tileRows()
    {
        int height = super.getHeight();
        return height / Tile.size + (height % Tile.size == 0 ? 0 : 1);
    }

    protected final void pointerDragged(int x, int y)
    {
        // Integer division maps a pixel position to its tile index.
        onDragged(x / Tile.size, y / Tile.size);
    }

    protected final void pointerPressed(int x, int y)
    {
        onPressed(x / Tile.size, y / Tile.size);
    }

    protected final void pointerReleased(int x, int y)
    {
        onReleased(x / Tile.size, y / Tile.size);
    }

    protected abstract void onDragged(int x, int y);

    protected abstract void onPressed(int x, int y);

    protected abstract void onReleased(int x, int y);

    protected abstract void update();

    public void run()
    {
        //a little delay before the loop starts
        try { Thread.sleep(100);}
        catch (Exception ex){}

        // Because the flag is set here, after the initial sleep, a clears call made during that
        // sleep is overwritten.
        running = true;

        while (running)
        {
            long t = System.currentTimeMillis();

            //update game screen action
            update();

            //paint action
            repaint();
            serviceRepaints();

            t = System.currentTimeMillis() - t;

            //delay the thread to achieve a desired frame rate
            try {

                if (t < Timing.framePeriod)
                {
                    long t0;
                    // The sleep repeats until one single sleep lasts at least the remaining frame
                    // budget.
                    do
                    {
                        t0 = System.currentTimeMillis();
                        Thread.sleep(Timing.framePeriod - t);
                    }
                    while (System.currentTimeMillis() - t0 < Timing.framePeriod - t);
                }
                else
                {
                    // A frame that overran still sleeps 1 ms so other threads can run.
                    Thread.sleep(1);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public static void start(GameMidlet midlet)
    {
        Display.getDisplay(midlet).setCurrent(Settings.mainScreen);
    }

    public static void cinitclone()
    {

    }

    public static void clears()
    {
        running = false;
    }

    static{Static.regClass(18); cinitclone();}

    public static boolean running;
}
