/*
 * Base for full-screen canvases that drive a fixed-rate game loop: run() calls update(), repaints,
 * waits for painting to finish, then sleeps out the rest of the frame, repeating until clears()
 * resets the static running flag. Pointer events are divided by Tile.SIZE and passed to subclass
 * hooks as tile coordinates.
 */
package app;

import app.main.Config;
import app.main.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameCanvas extends Canvas implements Runnable {

	static {
		Static.regClass(18);
		cinitclone();
	}

	public static void startCanvas(GameMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(Config.FIRST_SCREEN);
	}

	public static boolean running;

	protected abstract void update();

	protected abstract void onPress(int tileX, int tileY);

	protected abstract void onDrag(int tileX, int tileY);

	protected abstract void onRelease(int tileX, int tileY);

	public GameCanvas() {
		super();

		setFullScreenMode(true);

		Tile.SIZE = 1;
	}

	public final int tilesWide() {
		int w = super.getWidth();
		// Rounds up so a partly visible edge tile still counts, for example width 10 with size 4
		// gives 2 plus 1, so 3.
		return w / Tile.SIZE + (w % Tile.SIZE == 0 ? 0 : 1);
	}

	public final int tilesHigh() {
		int h = super.getHeight();
		return h / Tile.SIZE + (h % Tile.SIZE == 0 ? 0 : 1);
	}

	protected final void pointerDragged(int x, int y) {
		onDrag(x / Tile.SIZE, y / Tile.SIZE);
	}

	protected final void pointerPressed(int x, int y) {
		onPress(x / Tile.SIZE, y / Tile.SIZE);
	}

	protected final void pointerReleased(int x, int y) {
		onRelease(x / Tile.SIZE, y / Tile.SIZE);
	}

	public void run() {
		try {
			Thread.sleep(100L);
		} catch (Exception e) {

		}

		running = true;

		// loop our main program flow
		long delay;
		while (running) {
			long startTime = System.currentTimeMillis();

			update();

			repaint();
			// Blocks until paint has finished, so the measured frame time includes drawing.
			serviceRepaints();

			delay = System.currentTimeMillis() - startTime;

			// Sleep out the rest of the frame time if the frame finished early
			try {
				if (delay < Timing.FRAME_MS) {
					// Sleep can return early, so the full remaining time is slept again until one
					// sleep is measured to last long enough.
					while (true) {
						long currentMachineTime = System
								.currentTimeMillis();
						Thread.sleep(Timing.FRAME_MS - delay);
						if (System.currentTimeMillis() - currentMachineTime >= Timing.FRAME_MS
								- delay) {
							break;
						}
					}
				} else {
					// An overrunning frame still yields briefly to other threads.
					Thread.sleep(1L);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public int getHeight() {

		return super.getHeight();
	}

	public int getWidth() {

		return super.getWidth();
	}

	public static void cinitclone() {}

	public static void clears() {
		// The loop ends after its current frame completes.
		running = false;
	}
}
