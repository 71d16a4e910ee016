/*
 * Keeps animation and drawing state for a game entity; when the class loads, a static block
 * registers it and loads one shadow image that every instance shares.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class ShadowSprite extends GameEntity {
	private static Image shadowBigImage;
	private static ImageCache shadowImageCache;
	static {
		Static.regClass(70);
		initShadowImage();
	}
	public int frameIndex;

	public boolean visible;
	private int offsetX;

	private int offsetY;
	private boolean flipped;
	private int alpha;
	/**
	 * New sprites start active.
	 */
	private boolean active = true;
	private int width;
	private int height;
	private boolean looping;
	private boolean paused;
	private int speed;
	private int delay;
	private int[] frameData;
	private byte mode;
	private int[] widths;
	private int[] heights;
	private int[] offsets;

	private int[] durations;
	private int[] colors;
	private int[] indices;
	private int[] lengths;
	private int[] steps;
	private int[] timings;
	private boolean ready;
	private AnimationFrame[] frames;
		/**
		 * Overwrites the shared static image, so calling it again reloads it for every instance.
		 */
		public static void initShadowImage() {
		shadowBigImage = ImageLoader.loadImage("/mainImage/shadowBig.png");
	}
}
