/*
 * Runs a full-screen game as a fixed-rate loop on its own thread: each frame calls the subclass
 * tick, repaints, waits for painting to finish, then sleeps out the rest of Timing.frameMillis.
 * Pointer coordinates are divided by ScreenScale.factor before reaching onDrag, onPress or
 * onRelease. The static running flag is shared, and clears() stops the loop.
 */
package game3;

import app.main6.GameMidlet;
import app.main6.Settings;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameCanvas
	extends Canvas
	implements Runnable
{
	public static boolean running;

	public static void showScreen(GameMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(Settings.screen);
	}

	public GameCanvas() {
		super();
		setFullScreenMode(true);
		// Factor 1 makes the scaled pointer coordinates and rounded-up sizes equal raw pixels; it
		// must stay nonzero or those divisions throw.
		ScreenScale.factor = 1;
	}

	public int getHeight() {
		return super.getHeight();
	}

	public int getWidth() {
		return super.getWidth();
	}

	// Width divided by the scale factor, rounded up
	public final int halfWidth() {
		int w = super.getWidth();
		return (w /
			ScreenScale.factor
			+ (w %
				ScreenScale.factor
			== 0 ? 0 : 1));
	}

	// Height divided by the scale factor, rounded up
	public final int halfHeight() {
		int h = super.getHeight();
		return (h /
			ScreenScale.factor
			+ (h %
				ScreenScale.factor
			== 0 ? 0 : 1));
	}

	protected final void pointerDragged(int x, int y) {
		onDrag(x / 
			ScreenScale.factor, y / 
			ScreenScale.factor);
	}

	protected final void pointerPressed(int x, int y) {
		onPress(x / 
			ScreenScale.factor, y / 
			ScreenScale.factor);
	}

	protected final void pointerReleased(int x, int y) {
		onRelease(x / 
			ScreenScale.factor, y / 
			ScreenScale.factor);
	}

	protected abstract void onDrag(int x, int y);

	protected abstract void onPress(int x, int y);

	protected abstract void onRelease(int x, int y);

	protected abstract void tick();

	public void run() {

		try {

			Thread.sleep(100L);
		}
		catch (Exception e)
		{
		}

		// running is set true here, so a clears() made before run starts has no effect.
		for (running = true; running; ) {
			long startTime = System.currentTimeMillis();
			tick();
			repaint();
			serviceRepaints();
			long runningTime = System.currentTimeMillis() - startTime;
			try {
				// With frameMillis 50 and a 20 ms frame, this sleeps 30 ms, repeating the sleep
				// whenever one call returned early.
				if (runningTime < 
					Timing.frameMillis) {
					long start;
					do
					{
						start = System.currentTimeMillis();
						Thread.sleep(
							Timing.frameMillis
								- runningTime);
					} while (System.currentTimeMillis() - start < 
					Timing.frameMillis
									- runningTime);
				}
				else {
					// An overrunning frame still yields 1 ms to other threads.
					Thread.sleep(1L);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void cinitclone()
	{
	}

	public static void clears() {
		// The loop exits after finishing its current frame.
		running = false;
	}

	static
	{
		Static.regClass(18);

		cinitclone();
	}
}
