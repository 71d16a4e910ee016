/*
 * Static drawing helpers for framed boxes, rounded panels and a bottom soft-key bar. The class
 * initializer registers the class and calls cinitclone, which sets the outline colour, loads six
 * frame textures and sets panelSize. drawFrame reads that shared state, and clears resets it, so
 * cinitclone must run again before any drawFrame that follows clears.
 */
package app.worker;

import javax.microedition.lcdui.Image;

import app.registry.main.Config;

public final class Scene {
	private static int colorValue;
	/**
	 * Six frame pieces loaded from files numbered 1 to 6 into slots 0 to 5; drawFrame uses slots 0
	 * to 3 as corners and slots 4 and 5 as the top and bottom centre pieces.
	 */
	private static Image[] textures;
	public static int panelSize;
	static {
		Static.regClass(60);
		cinitclone();
	}
	public static void cinitclone() {
		colorValue = 15787715;
		textures = new Image[6];
		for (int i = 0; i < textures.length; i++)
			textures[i] = ImageLoader.loadImage("/mainImage/myTexture2dgoc" + (i + 1) + ".png");
		panelSize = 24;
		// Kết quả không được giữ lại
		ImageLoader.loadImage("/mainImage/myTexture2dcheck.png");
	}
	public Scene() {
		int[] colors = {15970400, -844109861, 2250052, 16374659, 15906669, 12931125, 3108954};
	}
	/**
	 * Each non-empty button paints itself when it has a positive position; otherwise it gets a
	 * fixed slot along the bottom edge: x 1, centerX-35 or screenWidth-71. The selected image is
	 * used when SoftKeyBar.focusIndex is 0, 1 or 2 respectively. The left button also accepts x
	 * equal to 0.
	 */
	public static void drawPanel(GameGraphics g, Sprite leftButton, Sprite centerButton, Sprite rightButton) {
		boolean flag = Config.flag;
		GameFont font = GameFont.current;
		if (leftButton != null && font.getWidth(leftButton.text) > 0) {
			if (leftButton.x >= 0 && leftButton.y > 0) {
				leftButton.paint(g);
			} else {
				g.drawImage(SoftKeyBar.focusIndex == 0 ? ButtonImages.selected : ButtonImages.normal, 1,
						Config.screenHeight - SoftKeyBar.barHeight - 1, 0);
				font.drawString(g, leftButton.text, 35, Config.screenHeight - SoftKeyBar.barHeight + 3 + 3, 2);
			}
		}
		if (centerButton != null && font.getWidth(centerButton.text) > 0) {
			if (centerButton.x > 0 && centerButton.y > 0) {
				centerButton.paint(g);
			} else {
				g.drawImage(SoftKeyBar.focusIndex == 1 ? ButtonImages.selected : ButtonImages.normal,
						Config.centerX - 35, Config.screenHeight - SoftKeyBar.barHeight - 1, 0);
				font.drawString(g, centerButton.text, Config.centerX,
						Config.screenHeight - SoftKeyBar.barHeight + 3 + 3, 2);
			}
		}
		if (rightButton != null && font.getWidth(rightButton.text) > 0) {
			if (rightButton.x > 0 && rightButton.y > 0) {
				rightButton.paint(g);
				return;
			}
			g.drawImage(SoftKeyBar.focusIndex == 2 ? ButtonImages.selected : ButtonImages.normal,
					Config.screenWidth - 71, Config.screenHeight - SoftKeyBar.barHeight - 1, 0);
			font.drawString(g, rightButton.text, Config.screenWidth - 35,
					Config.screenHeight - SoftKeyBar.barHeight + 3 + 3, 2);
		}
	}
	/**
	 * The top and bottom bars are split around a 64-pixel centre gap where textures 4 and 5 sit.
	 * For example, with w 200 the half width is 82, so the left bar spans x+18 to x+68 and the
	 * right bar starts at x+132.
	 */
	public static void drawFrame(int x, int y, int w, int h,GameGraphics g) {
		g.setColor(9340251);
		g.fillRect(x+18, y, (w-36)/2-32, h);
		g.fillRect(x+18+(w-36)/2+32, y, (w-36)/2-22, h);
		g.fillRect(x, y+8, w, h-17);
		g.setColor(colorValue);
		g.paintRect(x+18, y+3, (w-36)/2-32, h-4);
		g.paintRect(x+18+(w-36)/2+31, y+3, (w-38)/2-22, h-4);
		g.paintRect(x+1, y+8-2, w-1, h-11);
		g.setColor(14667919);
		g.paintRect(x+18, y+1, (w-36)/2-32, 2);
		g.paintRect(x+18+(w-36)/2+32, y+1, (w-36)/2-12, 2);
		g.paintRect(x+18, y+h-2, (w-36)/2-31, 2);
		g.paintRect(x+18+(w-36)/2+32, y+h-2, (w-36)/2-31, 2);
		g.paintRect(x+1, y+8+3, 2, h-18);
		g.paintRect(x+w-2, y+8+3, 2, h-18);
		
		g.drawImage(textures[0],x-3, y-2, 20);
		g.drawImage(textures[2], x+w+3, y-2, Anchor.TOP_RIGHT);
		g.drawImage(textures[1], x-3, y+h+3, Anchor.BOTTOM_LEFT);
		g.drawImage(textures[3], x+w+4, y+h+2, Anchor.BOTTOM_RIGHT);
		g.drawImage(textures[4], x+w/2, y, Anchor.TOP_CENTER);
		g.drawImage(textures[5], x+w/2, y+h+1, Anchor.BOTTOM_CENTER);
	}

	/**
	 * Overlapping fills, each inset 6 or 7 pixels on one axis, cut the corners off a rectangle. A
	 * single 16 by 16 corner image then covers all four corners, using transform codes 2, 1 and 3
	 * with matching anchors.
	 */
	public static void drawBackground(int absX, int absY, int logicW, int logicH,GameGraphics g) {
		g.setColor(13524492);
		g.fillRect(absX + 6, absY, logicW - 12, logicH);
		g.fillRect(absX, absY + 6, logicW, logicH - 12);
		g.fillRect(absX + 7, absY + 1, logicW - 14, logicH - 2);
		g.fillRect(absX + 1, absY + 7, logicW - 2, logicH - 14);

		// Vẽ phần màu chính
		g.setColor(14338484);
		g.paintRect(absX + 8, absY + 2, logicW - 16, logicH - 3);
		g.paintRect(absX + 2, absY + 8, logicW - 3, logicH - 14);
		// Vẽ các góc
		g.drawImage(Config.images[2], absX, absY, 20);
		g.drawRegion(Config.images[2], 0, 0, 16, 16, 2, absX + logicW + 1, absY, Anchor.TOP_RIGHT);
		g.drawRegion(Config.images[2], 0, 0, 16, 16, 1, absX, absY + logicH + 1, Anchor.BOTTOM_LEFT);
		g.drawRegion(Config.images[2], 0, 0, 16, 16, 3, absX + logicW + 1, absY + logicH + 1, Anchor.BOTTOM_RIGHT);
	}

	/**
	 * Two outlines one pixel apart: a dark outer edge and a lighter inner edge.
	 */
	public static void drawBorder(int absX, int absY, int logicW, int logicH,GameGraphics g) {
		g.setColor(6702080);
		g.paintRect(absX, absY, logicW, logicH);
		g.setColor(14338484);
		g.paintRect(absX + 1, absY + 1, logicW - 2, logicH - 2);
	}

	/**
	 * Leaves textures null, so drawFrame needs cinitclone to run first.
	 */
	public static void clears() {
		colorValue = 0;
		textures = null;
		panelSize = 0;
	}

}
