/*
 * Base class for a full-screen canvas that runs a fixed-rate game loop on its own thread. Each
 * pass calls the subclass's update, repaints, waits for the paint to finish, then sleeps for what
 * is left of Timing.FRAME_MS. Pointer coordinates are divided by Scale.FACTOR before the abstract
 * handlers receive them. The constructor sets that factor to 1. The static running flag is shared
 * by all instances: run sets it, and clears ends the loop.
 */
package f;

import app.main5.GameMidlet;
import app.main5.GameConfig;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public abstract class GameCanvas extends Canvas implements Runnable {

	public static boolean running;

	static {
		Static.regClass(18);
		cinitclone();
	}

	public static void startGame(GameMidlet parent) {
		Display.getDisplay(parent).setCurrent(GameConfig.startScreen);
	}

	public GameCanvas() {
		setFullScreenMode(true);
		Scale.FACTOR = 1;
	}

	public int getHeight() {
		return super.getHeight();
	}

	public int getWidth() {
		return super.getWidth();
	}

	public final int getScaledWidth() {

		final int width = super.getWidth();
		// Rounds up, so with width 241 and factor 2 this gives 120 + 1 = 121.
		return width / Scale.FACTOR + (width % Scale.FACTOR == 0 ? 0 : 1);

	}

	public final int getScaledHeight() {

		final int height = super.getHeight();
		return height / Scale.FACTOR + (height % Scale.FACTOR == 0 ? 0 : 1);

	}

	protected final void pointerDragged(int x, int y) {
		onPointerDragged(x / Scale.FACTOR, y / Scale.FACTOR);
	}

	protected final void pointerPressed(int x, int y) {
		onPointerPressed(x / Scale.FACTOR, y / Scale.FACTOR);
	}

	protected final void pointerReleased(int x, int y) {
		onPointerReleased(x / Scale.FACTOR, y / Scale.FACTOR);
	}

	protected abstract void onPointerDragged(int x, int y);

	protected abstract void onPointerPressed(int x, int y);

	protected abstract void onPointerReleased(int x, int y);

	protected abstract void update();

	public void run() {

		try {
			Thread.sleep(100);
		} catch (Exception ex) {
		}

		running = true;

		long current;

		while (running) {

			current = System.currentTimeMillis();

			// run one game logic loop
			update();

			// trigger a paint event
			repaint();

			// make sure the repaint event is triggered
			serviceRepaints();

			// current now holds how long this pass took.
			current = System.currentTimeMillis() - current;

			try {
				if (current < Timing.FRAME_MS) {
					long startSleep;
					do {
						startSleep = System.currentTimeMillis();
						Thread.sleep(Timing.FRAME_MS - current);
					} while (System.currentTimeMillis() - startSleep < Timing.FRAME_MS - current);
					continue;
				}
				// A pass that takes FRAME_MS or longer still yields for 1 ms.
				Thread.sleep(1);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	public static void cinitclone() {
	}

	// stops the game loop
	public static void clears() {
		running = false;
	}

}
