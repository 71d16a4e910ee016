/*
 * Full-screen canvas base that converts pointer coordinates into scaled units and runs a
 * fixed-rate game loop. Subclasses supply the input handlers and update(). run() calls update,
 * repaint and serviceRepaints each frame, then sleeps out the rest of Timing.frameInterval. The
 * static running flag is shared by every instance, and clears() ends the loop.
 */
package game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import app.main9.GameMidlet;
import app.main9.Config;

public abstract class GameCanvas extends Canvas implements Runnable {

	public static void startGame(GameMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(Config.currentScreen);
	}

	public static boolean running;
	
	public GameCanvas() {
		setFullScreenMode(true);
		GameConfig.scale=1;
	}
 
	public int getHeight() {
		return super.getHeight();
	}
	public int getWidth() {
		return super.getWidth();
	}
	// screen size in scaled units, rounded up
	public final int scaledWidth() {
		int td = super.getWidth();
		// Ceiling division: a width of 241 at scale 2 gives 120 + 1 = 121.
		return td/GameConfig.scale + ((td%GameConfig.scale==0) ?  0 : 1);
	}
	public final int scaledHeight() {
		int td = super.getHeight();
		return td/GameConfig.scale + ((td%GameConfig.scale==0) ?  0 : 1);
	}

	
	protected final void pointerDragged(int x, int y) {
		// Integer division truncates, so pixels 0 to scale-1 map to unit 0.
		onDragged(x/GameConfig.scale, y/GameConfig.scale);
	}
	protected final void pointerPressed(int x, int y) {
		onPressed(x/GameConfig.scale, y/GameConfig.scale);
	}
	protected final void pointerReleased(int x, int y) {
		onReleased(x/GameConfig.scale, y/GameConfig.scale);
	}
	
	protected abstract void onDragged(int x, int y);
	protected abstract void onPressed(int x, int y);
	protected abstract void onReleased(int x, int y);
	protected abstract void update();

	public void run() {
		try {Thread.sleep(100);} catch (Exception e) { }
        running = true;
		while (running) {
			long t = System.currentTimeMillis();
			update();
			repaint();
			serviceRepaints();
			
			long t0 = System.currentTimeMillis() - t;
			
			try {
				// wait out the rest of the frame interval
				if (t0 < Timing.frameInterval) {
					// Each pass restarts the timer and sleeps the whole remainder, repeating until
					// one sleep lasts it out.
					do {t = System.currentTimeMillis();
					    Thread.sleep(Timing.frameInterval - t0);
					    } while (System.currentTimeMillis()-t<Timing.frameInterval - t0);
					} else
				     { Thread.sleep(1); }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The loop stops only after the current frame finishes.
	 */
	public static void clears() {running=false;}
	
	static {Static.regClass(18);cinitclone();}public static void cinitclone() {}
}
