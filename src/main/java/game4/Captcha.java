/*
 * Draws an animated sprite that trails the player with a shadow and a boxed hint text, easing its
 * screen position toward a target on each paint call. All state is static: paint picks the target
 * from the player's facing, or from the passed point while holdAtPoint is set, and dismiss spawns
 * an effect and clears the scene selection. clears drops the image, and cinitclone reloads it.
 */
package game4;

import app.main7.AppConfig;

import javax.microedition.lcdui.Image;

public final class Captcha {
	private static Image captchaImage;
	private static int targetY;
	private static int posY;
	private static int yRemainder;
	private static int yStep;
	private static int targetX;
	private static int posX;
	private static int xRemainder;
	private static int xStep;
	public static boolean dismiss;
	private static int holdCounter;
	private static int animTick;
	private static int frameIndex;
	private static int facing;
	public static boolean holdAtPoint;

	static {
		Static.regClass(49);
		cinitclone();
	}

	public static void cinitclone() {
		captchaImage = ImageLoader.load("/mainImage/myTexture2dmobCapcha.png");
		holdCounter = 0;
	}

	public static void paint(GameGraphics g, int x, int y) {
		if (!holdAtPoint) {
			// Follow the player, staying on the side opposite to where it faces
			if (AppConfig.tick % 3 == 0) {
				if (Player.getInstance().direction == 1) {
					targetX = x - 20 - Scene.offsetX;
				}
				if (Player.getInstance().direction == -1) {
					targetX = x + 20 - Scene.offsetX;
				}
			}
			targetY = Player.getInstance().y - 40 - Scene.offsetY;
		} else {
			// Stay on the given point for a few frames
			if (++holdCounter == 5) {
				holdAtPoint = false;
				holdCounter = 0;
			}
			targetX = x - Scene.offsetX;
			targetY = y - Scene.offsetY;
		}
		if (posX > x - Scene.offsetX) {
			facing = -1;
		} else {
			facing = 1;
		}
		g.drawImage(Scene.shadowImage, posX, posY - 40, 3);
		UiBox.draw(g, posX - 25, posY - 70, 50, 20, 16777215, false);
		TextRenderer.instance.drawText(g, Scene.getInstance().hintText, posX, posY - 65, 2);
		if (dismiss) {
			dismiss = false;
			Effects.add(new Effect(18, posX + Scene.offsetX, posY + Scene.offsetY, 2, 10, -1));
			Scene.getInstance().selected = null;
			// The new target is the screen position of the world origin.
			targetX = -Scene.offsetX;
			targetY = -Scene.offsetY;
		}
		g.drawRegion(captchaImage, 0, frameIndex * 40, 40, 40, facing == 1 ? 0 : 2, posX,
				posY + 3 + (AppConfig.tick % 10 > 5 ? 1 : 0), 3);
		// Ease towards the target using 4-bit fixed point
		if (posY != targetY) {
			// Shifting by two then by four moves a quarter of the gap per call, keeping the lower
			// four bits as carry. For example, a gap of 10 gives 40, so the position moves 2 and 8
			// carries over.
			yStep = targetY - posY << 2;
			yRemainder += yStep;
			posY += yRemainder >> 4;
			yRemainder &= 0xf;
		}
		if (posX != targetX) {
			xStep = targetX - posX << 2;
			xRemainder += xStep;
			posX += xRemainder >> 4;
			xRemainder &= 0xf;
		}
		// Frames 0 to 2 cycle every five calls, each a 40-pixel row of the image.
		if (++animTick == 5) {
			animTick = 0;
			if (++frameIndex > 2) {
				frameIndex = 0;
			}
		}
	}

	public static void clears() {
		captchaImage = null;
		targetY = 0;
		posY = 0;
		yRemainder = 0;
		yStep = 0;
		targetX = 0;
		posX = 0;
		xRemainder = 0;
		xStep = 0;
		dismiss = false;
		holdCounter = 0;
		animTick = 0;
		frameIndex = 0;
		facing = 0;
		holdAtPoint = false;
	}
}
