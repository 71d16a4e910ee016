/*
 * Draws a floating captcha mob that shows the player's captcha code above itself and eases toward
 * a screen target each paint call. Normally it trails behind the hero; while goToPoint is set, it
 * heads for the given point. All state is static and shared. Class init loads the image, and
 * clears drops it, so cinitclone must run again before painting.
 */
package app;

import javax.microedition.lcdui.Image;

import app.main10.Settings;

public final class Captcha {
	private static Image mobImage;
	private static int targetY;
	private static int posY;
	private static int yFraction;
	private static int yStep;
	private static int targetX;
	private static int posX;
	private static int xFraction;
	private static int xStep;
	public static boolean solved;
	private static int returnTicks;
	private static int frameDelay;
	private static int frame;
	private static int facing;
	public static boolean goToPoint;

	static {
		Static.regClass(49);
		cinitclone();
	}

	public static void cinitclone() {
		mobImage = ResourceLoader.loadImage("/mainImage/myTexture2dmobCapcha.png");
		returnTicks = 0;
	}

	public static void paint(Painter g, int x, int y) {
		if (!goToPoint) {
			// follow the hero, staying on the side behind it
			if (Settings.frameCounter % 3 == 0) {
				if (Hero.getInstance().direction == 1) {
					// Facing 1 puts the mob 20 px to the left of x, and facing -1 puts it 20 px to
					// the right, so it stays behind the hero.
					targetX = x - 20 - GameWorld.cameraX;
				}
				if (Hero.getInstance().direction == -1) {
					targetX = x + 20 - GameWorld.cameraX;
				}
			}
			targetY = Hero.getInstance().y - 40 - GameWorld.cameraY;
		} else {
			// goToPoint lasts five paint calls, then following resumes.
			if (++returnTicks == 5) {
				goToPoint = false;
				returnTicks = 0;
			}
			targetX = x - GameWorld.cameraX;
			targetY = y - GameWorld.cameraY;
		}
		if (posX > x - GameWorld.cameraX) {
			facing = -1;
		} else {
			facing = 1;
		}
		g.drawImage(GameWorld.markerImage, posX, posY - 40, 3);
		Box.draw(g, posX - 25, posY - 70, 50, 20, 16777215, false);
		FontRenderer.numbers.drawNumber(g, GameWorld.getPlayer().captchaCode, posX, posY - 65, 2);
		if (solved) {
			solved = false;
			EffectManager.add(new Effect(18, posX + GameWorld.cameraX, posY + GameWorld.cameraY, 2, 10, -1));
			GameWorld.getPlayer().captchaMob = null;
			// Once solved, the target becomes world origin in screen coordinates, so the mob
			// drifts away.
			targetX = -GameWorld.cameraX;
			targetY = -GameWorld.cameraY;
		}
		g.drawRegion(mobImage, 0, frame * 40, 40, 40, facing == 1 ? 0 : 2, posX,
				posY + 3 + (Settings.frameCounter % 10 > 5 ? 1 : 0), 3);
		// ease towards the target using a 4-bit fixed-point remainder
		if (posY != targetY) {
			// The shift binds after the subtraction, so this is the distance times 4. With the
			// 4-bit shift, each call moves a quarter of the distance and carries the remainder:
			// target 100, pos 90 gives step 40, so pos becomes 92 and the fraction 8.
			yStep = targetY - posY << 2;
			yFraction += yStep;
			posY += yFraction >> 4;
			yFraction &= 0xf;
		}
		if (posX != targetX) {
			xStep = targetX - posX << 2;
			xFraction += xStep;
			posX += xFraction >> 4;
			xFraction &= 0xf;
		}
		// Cycles rows 0 to 2 of the 40 px sheet, one step every five calls.
		if (++frameDelay == 5) {
			frameDelay = 0;
			if (++frame > 2) {
				frame = 0;
			}
		}
	}

	public static void clears() {
		mobImage = null;
		targetY = 0;
		posY = 0;
		yFraction = 0;
		yStep = 0;
		targetX = 0;
		posX = 0;
		xFraction = 0;
		xStep = 0;
		solved = false;
		returnTicks = 0;
		frameDelay = 0;
		frame = 0;
		facing = 0;
		goToPoint = false;
	}
}
