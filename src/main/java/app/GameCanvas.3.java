/*
 * Drives a game on a full-screen canvas at a fixed frame interval. Subclasses get pointer events
 * already divided by Metrics.scale and an onTick call each frame. run, meant for its own thread,
 * repeats tick, repaint and a blocking serviceRepaints until clears resets the static running
 * flag, which every instance shares.
 */
package app;

import app.main3.GameMidlet;
import app.main3.Settings;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameCanvas extends Canvas implements Runnable {
	public static boolean running;

	static {
		Static.regClass(18);
		cinitclone();
	}

	public static void start(GameMidlet main) {
		Display.getDisplay(main)
				.setCurrent(
						Settings.mainScreen
				);
	}

	public GameCanvas() {
		setFullScreenMode(true);
		Metrics.scale = 1;
	}

	public int getHeight() {
		return super.getHeight();
	}

	public int getWidth() {
		return super.getWidth();
	}

	/**
	 * Rounds up so a partial unit at the edge still counts: width 241 with scale 2 gives 120 plus
	 * 1, so 121.
	 */
	public final int widthUnits() {
		int width = super.getWidth();
		return width / Metrics.scale
				+ (width % Metrics.scale == 0 ? 0 : 1);
	}

	public final int heightUnits() {
		int height = super.getHeight();
		return height / Metrics.scale
				+ (height % Metrics.scale == 0 ? 0 : 1);
	}

	protected final void pointerDragged(int x, int y) {
		onDragged(
				x / Metrics.scale,
				y / Metrics.scale);
	}

	protected final void pointerPressed(int x, int y) {
		onPressed(
				x / Metrics.scale,
				y / Metrics.scale);
	}

	protected final void pointerReleased(int x, int y) {
		onReleased(
				x / Metrics.scale,
				y / Metrics.scale);
	}

	protected abstract void onDragged(int x, int y);

	protected abstract void onPressed(int x, int y);

	protected abstract void onReleased(int x, int y);

	protected abstract void onTick();

	public void run() {
		try {
			Thread.sleep(100);
		} catch (Exception e) {
		}
		// Set only after the first pause, so a clears call made before this point is overwritten.
		running = true;
		while (running) {
			long start = System.currentTimeMillis();
			onTick();
			repaint();
			serviceRepaints();
			long length = System.currentTimeMillis() - start;
			try {
				// Sleeps away the rest of the frame and repeats the sleep if it ends early. A
				// frame that overruns still yields 1 ms.
				if (length < Timing.frameMillis) {
					do {
						start = System.currentTimeMillis();
						Thread.sleep(Timing.frameMillis - length);
					} while (System.currentTimeMillis() - start < Timing.frameMillis - length);
				} else
					Thread.sleep(1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
		running = false;
	}
}
