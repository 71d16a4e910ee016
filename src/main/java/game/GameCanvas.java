/*
 * Full-screen canvas base that maps screen pixels to grid cells by Options.scale and drives a
 * fixed-rate frame loop. Pointer events are divided by the scale and passed to the subclass's
 * drag, press and release, while run repeatedly calls tick, paints synchronously and sleeps out
 * the frame time. The static running flag is set by run and cleared by clears, which stops the
 * loop after the current frame.
 */
package game;

import game.main.GameMidlet;
import game.main.Settings;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameCanvas extends Canvas implements Runnable {
    public static boolean running=false;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void start(GameMidlet midlet) {
        Display.getDisplay(midlet).setCurrent(Settings.mainScreen);
    }

    public GameCanvas() {
        setFullScreenMode(true);
        Options.scale=1;
    }

    public int getHeight() {
        return super.getHeight();
    }

    public int getWidth() {
        return super.getWidth();
    }

    public final int getCols() {
        int width=super.getWidth();
        // Rounds up, so a partial cell counts: width 241 at scale 2 gives 120 plus 1, 121 columns.
        return (width/Options.scale)+(width%Options.scale==0?0:1);
    }

    public final int getRows() {
        int height=super.getHeight();
        return (height/Options.scale)+(height%Options.scale==0?0:1);
    }

    protected final void pointerDragged(int x, int y) {
        // Integer division truncates, so pixel 5 at scale 2 becomes cell 2.
        drag(x/Options.scale,y/Options.scale);
    }

    protected final void pointerPressed(int x, int y) {
        press(x/Options.scale,y/Options.scale);
    }

    protected final void pointerReleased(int x, int y) {
        release(x/Options.scale,y/Options.scale);
    }

    protected abstract void drag(int x, int y);
    protected abstract void press(int x, int y);
    protected abstract void release(int x, int y);
    protected abstract void tick();

    @Override public void
    run()
    {
        try { Thread.sleep(100); } catch (Exception ex) { }
        running=true;
        while (running) {
            long TIME=System.currentTimeMillis();
            tick();
            repaint();
            // Blocks until painting finishes, so the measured frame time includes drawing.
            serviceRepaints();
            long TIME_W=System.currentTimeMillis()-TIME;
            try {
                // Sleep off the rest of the frame time
                if (TIME_W<Timing.frameMillis) {
                    // If a sleep ends early, the whole remaining time is slept again until one
                    // sleep lasts long enough.
                    do {
                        TIME=System.currentTimeMillis();
                        Thread.sleep(Timing.frameMillis-TIME_W);
                    } while (System.currentTimeMillis()-TIME<Timing.frameMillis-TIME_W);
                } else Thread.sleep(1);
            } catch (Exception ex) { ex.printStackTrace(); }
        }
    }

    public static void cinitclone() {}

    public static void
    clears() {
        running=false;
    }
}
