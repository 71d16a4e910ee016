/*
 * Loads two menu textures when the class initializes, then draws the menu on a surface, either
 * just marking it drawn or placing it at a start position kept above the bottom bound.
 */
package game;

import app.main3.Settings;

public final class MenuScreen {

	private int frameX;
	private int frameY;
	private int[] offsets = new int[3];
	private boolean mirrored;
	private boolean animating;
	private int columns;
	private int rows;
	private boolean locked;
	private boolean hidden;
	private int phase;
	private int spacing;
	private boolean done;
	private boolean[] flags;

	static{
		Static.regClass(73);
		cinitclone();
	}

	public static void cinitclone(){
		menuTexture1 = assets.load("/mainImage/myTexture2dbtMenu1.png");
		menuTexture2 = assets.load("/mainImage/myTexture2dbtMenu2.png");
	}

	public final void draw(Surface surface) {
		prepare(surface);
		drawn = true;
	}

	public final void draw(Surface surface,int x,int y) {
		prepare(surface);
		startX = x;
		startY = y;
		// move the start position up until it fits above the bottom bound
		while(startY+limit>Settings.bottom){
			// Steps of two, e.g. startY 100, limit 50, bottom 140 stops at 90, where the sum
			// equals the bound.
			startY-=2;
		}
	}
}
