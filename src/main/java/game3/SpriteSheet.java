/*
 * Holds one sprite's position, size, current frame and visibility, plus animation timing and
 * background and foreground images shared by all sprites; it has only fields, so other code reads
 * and writes them.
 */
package game3;

import app.main6.Settings;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {

	public boolean visible;

	public Frame frame;

	public int width;
	public int height;
	public int y;
	public int frameIndex;
	public int x;

	public static int[] frameCount;

	private static int animationPeriod;
	public static int frameTime;
	private static int timerDuration;
	private static int nextFrameTime;

	private Layer overlayLayer = new Layer(LayerKind.OVERLAY,
			0);

	/**
	 * Both arguments are computed from static values each time an instance is created.
	 */
	private Layer frontOverlayLayer = new Layer(LayerKind.FRONT_OVERLAY,
			Settings.baseIndex - 71,
			Settings.lengthLimit - Panel.offset + 1);

	public static Image background;
	public static Image foreground;

	private boolean flicker;

	public int runState;

	private int cyclesSinceLastCollision;
}
