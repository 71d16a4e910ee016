/*
 * Draws the menu background and places the menu at a given point, moving it up when needed so it
 * fits on the screen; the two menu textures load once, when the class initializes.
 */
package app;

import app.main8.Settings;

public final class MenuImages {

	public static void loadTextures() {
		menuTexture1 = Resources.loadTexture("/mainImage/myTexture2dbtMenu1.png");
		menuTexture2 = Resources.loadTexture("/mainImage/myTexture2dbtMenu2.png");
	}

	private int scrollX;
	private int scrollY;
	private int[] frameOffsets = new int[3];
	private boolean pressed;
	private boolean hovered;
	private int selectedIndex;
	private int frameCount;
	private boolean visible;
	private boolean enabled;
	private int startFrame;
	private int endFrame;
	private boolean focused;

	public final void drawMenu(RenderContext g) {
		drawBackground(g);
		initialized = true;
	}

	public final void drawMenu(RenderContext g, int x, int y) {
		drawBackground(g);
		originX = x;
		originY = y;
		// Move the menu up until its bottom edge fits on the screen.
		while (originY + rowOffset > Settings.maxY) {
			// With originY 100, rowOffset 50 and maxY 139, originY steps down to 88, where 138
			// first fits.
			originY -= 2;
		}
	}

	private boolean[] flags;

	static {
		Static.regClass(73);
		// Runs after the registration call in the same static block.
		loadTextures();
	}
}
