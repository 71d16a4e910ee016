package app.text2;

import app.list.main.GameMidlet;
import app.list.main.Settings;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

/**
 * Base for a full-screen canvas that maps pointer input to grid cells and drives a fixed-rate
 * update/repaint loop on its own thread.
 */
public abstract class GameCanvas extends Canvas implements Runnable {
	public static boolean running;

	public static void start(GameMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(Settings.screen);
	}
	{
		setFullScreenMode(true);
		Grid.cellSize = 1;
	}

	public int getHeight() {
		return super.getHeight();
	}

	public int getWidth() {
		return super.getWidth();
	}

	// Number of grid cells across the screen, counting a partial cell as a whole one.
	public final int cols() {
		// Example: width 240 with cellSize 7 gives 34 full cells plus one partial, so 35.
		return super.getWidth() / Grid.cellSize + (super.getWidth() % Grid.cellSize == 0 ? 0 : 1);
	}

	// Number of grid cells down the screen, counting a partial cell as a whole one.
	public final int rows() {
		return super.getHeight() / Grid.cellSize + (super.getHeight() % Grid.cellSize == 0 ? 0 : 1);
	}

	protected final void pointerDragged(int x, int y) {
		// Coordinates reach subclasses as cell indices, not pixels; integer division floors them.
		drag(x / Grid.cellSize, y / Grid.cellSize);
	}

	protected abstract void drag(int x, int y);

	protected final void pointerPressed(int x, int y) {
		press(x / Grid.cellSize, y / Grid.cellSize);
	}

	protected abstract void press(int x, int y);

	protected final void pointerReleased(int x, int y) {
		release(x / Grid.cellSize, y / Grid.cellSize);
	}

	protected abstract void release(int x, int y);

	protected abstract void update();

	public void run() {
		try {
			Thread.sleep(100);
		} catch (Exception e) {
		}
		running = true;
		while (running) {
			long start = System.currentTimeMillis();
			update();
			repaint();
			// Waits for the paint to finish so each frame's drawing completes before the timing is
			// measured.
			serviceRepaints();
			long elapsed = System.currentTimeMillis() - start;
			try {
				// Wait out the rest of the frame time, or yield briefly if the frame ran long.
				if (elapsed < Timing.frameMillis) {
					long last;
					// Repeats the sleep if it returned early, so the wait lasts at least the
					// remaining frame time.
					do {
						last = System.currentTimeMillis();
						Thread.sleep(Timing.frameMillis - elapsed);
					} while (System.currentTimeMillis() - last < Timing.frameMillis - elapsed);
				} else {
					Thread.sleep(1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	static {
		Static.regClass(18);
		cinitclone();
	}
	public static void cinitclone() {
	}
	public static void clears() {
		// Ends the loop in run after its current frame; running is static, so this affects every
		// instance.
		running = false;
	}

}
