/*
 * Full-screen MIDP canvas base that runs a fixed-rate game loop on its own thread and divides
 * pointer coordinates by ScreenConfig.scale before passing them on. Subclasses supply update and
 * the press, drag and release handlers. run calls update, paints synchronously, then sleeps out
 * the rest of Timing.frameDelay. The static running flag is shared across instances: clears() sets
 * it false, which ends the loop after the current frame.
 */
package game;

import game.main2.Config;
import game.main2.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameCanvas extends Canvas implements Runnable{
    public static boolean running;
    public static void setDisplay(GameMidlet main) {
        Display.getDisplay(main).setCurrent(Config.mainScreen);
    }
    public GameCanvas() {
        setFullScreenMode(true);
        
        // Each new instance resets the shared scale to 1, overriding any earlier value.
        ScreenConfig.scale=1;
    }
    public int getHeight() {
        return super.getHeight();
    }
    public int getWidth() {
        return super.getWidth();
    }
    // Width in scaled cells, rounded up
    public final int cellsWidth() {
        int w = super.getWidth();
        // Rounds up so a partial cell still counts, e.g. width 241 at scale 2 gives 120 + 1 = 121.
        return w/ScreenConfig.scale + (w%ScreenConfig.scale==0?0:1);
    }
    // Height in scaled cells, rounded up
    public final int cellsHeight() {
        int h = super.getHeight();
        return h/ScreenConfig.scale + (h%ScreenConfig.scale==0?0:1);
    }
    
    //Translating Events
    protected final void pointerDragged(int x, int y) {
        // Integer division truncates, so pixel 5 at scale 2 maps to cell 2.
        dragTo(x/ScreenConfig.scale, y/ScreenConfig.scale);
    }
    protected final void pointerPressed(int x, int y) {
        pressAt(x/ScreenConfig.scale, y/ScreenConfig.scale);
    }
    protected final void pointerReleased(int x, int y) {
        releaseAt(x/ScreenConfig.scale, y/ScreenConfig.scale);
    }
    
    protected abstract void dragTo(int x, int y);
    protected abstract void pressAt(int x, int y);
    protected abstract void releaseAt(int x, int y);
    
    
    //GameLoop
    protected abstract void update();
    
    public void run() {
        
        try {Thread.sleep(100);}
        catch(Exception e) {}

        // Set after the initial sleep, so a clears() call during that sleep is overridden.
        running = true;
        while(running) {
            long millis1 = System.currentTimeMillis();
                        
            update();
            repaint();
            // Blocks until painting finishes, so the measured frame time includes drawing.
            serviceRepaints();
            
            long millis2 = System.currentTimeMillis();
            long mspf = millis2 - millis1;
            try {
                if(mspf < Timing.frameDelay) {
                    // Repeats the sleep until the full remaining time has passed, e.g. delay 50
                    // and mspf 20 sleep 30 per try.
                    for(;;) {
                        long millis3 = System.currentTimeMillis();
                        Thread.sleep(Timing.frameDelay-mspf);
                        if (System.currentTimeMillis() - millis3 >= Timing.frameDelay - mspf) break;
                    }
                }
                else {
                    // Frames over budget still yield briefly so other threads can run.
                    Thread.sleep(1);
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
    public static void cinitclone() {
    }
    public static void clears() {
        GameCanvas.running = false;
    }
    static {
        Static.regClass(18);
        cinitclone();
    }
}
