/*
 * Runs a full-screen game loop that calls update, repaint and serviceRepaints at a paced frame
 * rate until clears() resets the shared running flag. Pointer coordinates are divided by
 * ScaleConfig.scale before they reach the subclass hooks, which gives the same units as
 * scaledWidth and scaledHeight.
 */
package game4;

import app.main7.AppConfig;
import app.main7.GameMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

/**
 * 游戏画布抽象类
 * 提供游戏循环、屏幕缩放和触摸事件处理
 * @see GameCanvas#onDrag(int,int)
 * @see GameCanvas#onPress(int,int)
 * @see GameCanvas#onRelease(int,int)
 * @see GameCanvas#update()
 */
public abstract class GameCanvas extends Canvas implements Runnable {
	public static boolean running;

	static {
		Static.regClass(18);
		cinitclone();
	}

	// 启动游戏：将主屏幕设为当前显示
	public static void start(GameMidlet midlet) {
		// 获取Display实例并设置主屏幕
		Display.getDisplay(midlet).setCurrent(AppConfig.MAIN_SCREEN);
	}

	/** 设置全屏模式，并设置缩放为1 */
	public GameCanvas() {
		setFullScreenMode(true);
		// The scale is a shared static, so every instance of this canvas resets it to 1.
		ScaleConfig.scale = 1;
	}

	/**
	 * Canvas的屏幕原始高度
	 */
	public int getHeight() {
		return super.getHeight();
	}

	/**
	 * Canvas的屏幕原始宽度
	 */
	public int getWidth() {
		return super.getWidth();
	}

	/**
	 * Canvas的屏幕可视宽度
	 */
	public final int scaledWidth() {
		int x = super.getWidth();
		// Rounds up, so a partial scaled pixel still counts; for example, width 241 at scale 2
		// gives 120 + 1 = 121.
		return x / ScaleConfig.scale + (x % ScaleConfig.scale == 0 ? 0 : 1);
	}

	/**
	 * Canvas的屏幕可视高度
	 */
	public final int scaledHeight() {
		int x = super.getHeight();
		return x / ScaleConfig.scale + (x % ScaleConfig.scale == 0 ? 0 : 1);
	}

	// 触屏拖动事件，坐标按缩放比例换算
	protected final void pointerDragged(int x, int y) {
		// Rounds down, so raw x 241 at scale 2 maps to 120.
		onDrag(x / ScaleConfig.scale, y / ScaleConfig.scale);
	}

	// 触屏按下事件，坐标按缩放比例换算
	protected final void pointerPressed(int x, int y) {
		onPress(x / ScaleConfig.scale, y / ScaleConfig.scale);
	}

	// 松开触屏事件，坐标按缩放比例换算
	protected final void pointerReleased(int x, int y) {
		onRelease(x / ScaleConfig.scale, y / ScaleConfig.scale);
	}

	protected abstract void onDrag(int x, int y);

	protected abstract void onPress(int x, int y);

	protected abstract void onRelease(int x, int y);

	protected abstract void update();

	/**
	 * 游戏主循环方法
	 * 控制游戏帧率
	 */
	public void run() {
		try {
			Thread.sleep(100);
		} catch (Exception e) {
		}
		// Set after the initial sleep, so a clears() call made during that sleep is overwritten
		// and the loop still starts.
		running = true;
		while (running) {
			long time = System.currentTimeMillis();
			update();
			repaint();
			serviceRepaints();
			// 帧率控制逻辑
			long time2 = System.currentTimeMillis() - time;
			try {
				if (time2 < FrameTiming.frameMillis) {
					long time3;
					// Repeats the sleep whenever the measured pause falls short of the remaining
					// frame time; for example, frameMillis 50 and a 20 ms frame ask for 30 ms.
					while (true) {
						time3 = System.currentTimeMillis();
						Thread.sleep(FrameTiming.frameMillis - time2);
						if (System.currentTimeMillis() - time3 >= FrameTiming.frameMillis
								- time2)
							break;

					}
				} else {
					// When a frame overruns its budget, it still pauses 1 ms.
					Thread.sleep(1);
				}
			} catch (Exception e) {
					e.printStackTrace();

			}
		}
	}

	public static void cinitclone() {
	}

	public static void clears(){
		// The loop stops after the current frame finishes.
		running = false;
	}
}
