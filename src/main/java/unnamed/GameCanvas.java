/*
 * Runs a full-screen canvas as a grid of cells Base.scale pixels wide and passes pointer positions
 * to subclasses in cell units. run() loops update(), repaint and a frame wait until clears() sets
 * the shared running flag to false.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import main.GameMidlet;
import main.Engine;

public abstract class GameCanvas extends Canvas implements Runnable {
	
	public int getHeight() {
		return super.getHeight();
	}
	
	public int getWidth() {
		return super.getWidth();
	}

	/**
	 * Colunas considerando a largura atual da tela
	 * 
	 * @return int
	 */
	public final int columns() {
		int w = super.getWidth();
		// A partial cell at the edge still counts as a column: width 240 with scale 7 gives 34
		// plus 1, so 35.
		return w / Base.scale + (w % Base.scale == 0 ? 0 : 1);
	}

	/**
	 * Linhas considerando a altura atual da tela
	 * 
	 * @return int
	 */
	public final int rows() {
		int h = super.getHeight();
		return h / Base.scale + (h % Base.scale == 0 ? 0 : 1);
	}
	
	// Métodos que passam o cursor divido pela escala 
	protected final void pointerDragged(int x, int y) {
		// Integer division truncates, so with scale 4 pixel x=13 becomes cell 3.
		onDragged(x/Base.scale, y/Base.scale);
	}
	
	protected final void pointerPressed(int x, int y) {
		onPressed(x/Base.scale, y/Base.scale);
	}
	
	protected final void pointerReleased(int x, int y) {
		onReleased(x/Base.scale, y/Base.scale);
	}
	
	protected abstract void onDragged(int x, int y);
	protected abstract void onPressed(int x, int y);
	protected abstract void onReleased(int x, int y);
	
	protected abstract void update();
	
	public static boolean running = false;

	static {
		Static.regClass(18);
		cinitclone();
	}

	/**
	 * Exibe a tela do motor no display do midlet
	 * 
	 * @param midlet
	 */
	public static void start(final GameMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(Engine.screen);
	}

	public GameCanvas() {
		setFullScreenMode(true);
		Base.scale = 1;
	}
	
	public void run() {
		
		try {
			Thread.sleep(100);
		} catch (Exception e) {
		}
		
		running = true;
		long start, elapsed, wait;

		while (running) {
			start  = System.currentTimeMillis();
			update();
			repaint();
			// Blocks until the paint finishes, so elapsed covers drawing as well as update().
			serviceRepaints();
			elapsed = System.currentTimeMillis() - start;
			try {
				// Sleeps for the rest of the frame time and sleeps again if it woke early; an
				// overlong frame yields for only 1 ms.
				if (elapsed < Config.frameTime) {
					do {
						start = System.currentTimeMillis();
						wait = Config.frameTime - elapsed;
						Thread.sleep(wait);
					} while (System.currentTimeMillis() - start < wait);
				}
				else
					Thread.sleep(1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
		// The loop checks this flag only at the top, so the current frame finishes before run()
		// returns.
		running = false;
	}

}
