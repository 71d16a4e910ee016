/*
 * Base class for a full-screen canvas that hands pointer events to subclasses in scaled
 * coordinates and drives a fixed-rate frame loop. run waits briefly, sets running, then calls
 * update each frame, repaints synchronously and sleeps out the rest of Timing.frameTime. clears
 * ends the loop through the shared static flag.
 */
package game;

import javax.microedition.lcdui.Display;

import game.main3.GameMidlet;
import game.main3.Limits;

public abstract class GameCanvas extends javax.microedition.lcdui.Canvas implements Runnable
{
	static
	{
		Static.regClass(18);
		cinitclone();
	}
	public static boolean running;
	public static void start(GameMidlet midlet)
	{
		Display.getDisplay(midlet).setCurrent(Limits.START_SCREEN);
	}
	public GameCanvas()
	{
		setFullScreenMode(true);
		// With factor 1, scaled sizes and pointer positions equal raw pixels.
		Scale.factor = 1 ;
	}
	public int getHeight()
	{
		return super.getHeight();
	}
	public int getWidth()
	{
		return super.getWidth();
	}
	// screen size divided by the scale factor, rounded up
	public final int getScaledWidth()
	{
		int width = super.getWidth();
		// Width 241 with factor 2 gives 120 + 1 = 121, counting the partial cell.
		return width / Scale.factor + (width % Scale.factor == 0 ? 0 : 1);
	}
	public final int getScaledHeight()
	{
		int height = super.getHeight();
		return height / Scale.factor + (height % Scale.factor == 0 ? 0 : 1);
	}
	protected final void pointerDragged(int pos_x, int pos_y)
	{
		// Division truncates, so handlers get whole scaled cells.
		onDrag(pos_x / Scale.factor, pos_y / Scale.factor);
	}
	protected final void pointerPressed(int pos_x,int pos_y)
	{
		onPress(pos_x / Scale.factor, pos_y / Scale.factor);
	}
	protected final void pointerReleased(int pos_x,int pos_y)
	{
		onRelease(pos_x / Scale.factor, pos_y / Scale.factor);
	}
	protected abstract void onDrag(int pos_x,int pos_y);
	protected abstract void onPress(int pos_x,int pos_y);
	protected abstract void onRelease(int pos_x,int pos_y);
	protected abstract void update();
	public void run()
	{
		try
		{
			Thread.sleep(100);
		}
		catch(Exception ex)
		{
		}
		running = true;
		long now;
		while(running) {
			now = System.currentTimeMillis();
			update();
			repaint();
			// Blocks until painting finishes, so the measured time includes drawing.
			serviceRepaints();
			now = System.currentTimeMillis() - now;
			try
			{
				// wait out the rest of the frame time
				if(now < Timing.frameTime)
				{
					long sleep;
					do
					{
						sleep = System.currentTimeMillis();
						// If sleep returns early, the loop sleeps again.
						Thread.sleep(Timing.frameTime - now);
					}
					while(System.currentTimeMillis() - sleep < Timing.frameTime - now);
				}
				else Thread.sleep(1);
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}
	public static void cinitclone()
	{
	}
	public static void clears()
	{
		running = false;
	}
}
