/*
 * Base for a full-screen game canvas whose run loop calls the subclass's update, repaints, waits
 * for painting to finish, then sleeps out the rest of the frame. Pointer coordinates are divided
 * by ScreenScale.factor before reaching the subclass handlers. The static running flag, set by run
 * and cleared by clears, ends the loop.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import app.main10.GameMidlet;
import app.main10.Settings;

public abstract class GameCanvas extends Canvas
	implements Runnable {
	public static boolean running;

	static {
		Static.regClass(18);
		cinitclone();
	}

	public static void show(GameMidlet midlet) {
		Display.getDisplay(midlet).setCurrent(Settings.screen);
	}
	public GameCanvas() {
		setFullScreenMode(true);
		// Resets the scale to 1, so pointer coordinates, getColumns and getRows are raw pixels
		// unless the factor is changed later.
		ScreenScale.factor = 1;
	}
	public int getHeight() {
		return super.getHeight();
	}
	public int getWidth() {
		return super.getWidth();
	}

	/** screen width in scaled units, rounded up */
	public final int getColumns() {
		int width;
		// Ceiling division: with width 241 and factor 2 this gives 120 + 1 = 121 columns.
		return (width = super.getWidth()) / ScreenScale.factor
				+ (width % ScreenScale.factor == 0 ? 0 : 1);
	}

	/** screen height in scaled units, rounded up */
	public final int getRows() {
		int height;
		return (height = super.getHeight()) / ScreenScale.factor
				+ (height % ScreenScale.factor == 0 ? 0 : 1);
	}

	protected final void pointerDragged(int x, int y) {
		onDrag(x / ScreenScale.factor, y / ScreenScale.factor);
	}
	protected final void pointerPressed(int x, int y) {
		onPress(x / ScreenScale.factor, y / ScreenScale.factor);
	}
	protected final void pointerReleased(int x, int y) {
		onRelease(x / ScreenScale.factor, y / ScreenScale.factor);
	}
	
	protected abstract void onDrag(int x, int y);
	protected abstract void onPress(int x, int y);
	protected abstract void onRelease(int x, int y);
	protected abstract void update();
	
	public void run() {
		try {Thread.sleep(100);}catch(Exception e){};
		GameCanvas.running = true;
		while(GameCanvas.running){
				long now = System.currentTimeMillis();
				update();
				this.repaint();
				this.serviceRepaints();
				
				long dt = System.currentTimeMillis()-now;
				//car update+draw peut être < à defaultSleep donc pour le reste wait
				try {
					if(dt<Timing.frameTime){
						// Whenever a sleep measures shorter than the remaining time, the whole
						// sleep is repeated; e.g. frameTime 40 and dt 15 give sleeps of 25 ms.
						do{
							now = System.currentTimeMillis();
					Thread.sleep(Timing.frameTime-dt);
						}while(System.currentTimeMillis()-now<Timing.frameTime-dt);
					}else Thread.sleep(1);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
	public static void cinitclone() {
	}
	public static void clears(){
		// The loop in run stops only after its current frame finishes.
		running = false;
	}
}
