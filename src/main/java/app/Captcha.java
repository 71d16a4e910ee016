/*
 * Draws a floating sprite beside the player once per paint call, with a white-edged box holding
 * the screen's captcha text, and eases it toward a target in screen coordinates. Normally the
 * target trails 20 pixels behind the player's facing direction and 40 above it. Setting
 * moveToPoint sends it to the given point for five calls. All state is static and shared; clears
 * resets it.
 */
package app;

import javax.microedition.lcdui.Image;

import app.registry.main.Config;

public final class Captcha
{
	private static Image image;

	private static int targetY;

	private static int posY;

	private static int remainderY;

	private static int velocityY;

	private static int targetX;

	private static int posX;

	private static int remainderX;

	private static int velocityX;

	public static boolean solved;

	private static int moveTicks;

	private static int frameTicks;

	private static int frame;

	private static int facing;

	public static boolean moveToPoint;

	static
	{
		Static.regClass(49);
		cinitclone();
	}

	public static void cinitclone()
	{
		image = ImageLoader.createImage("/mainImage/myTexture2dmobCapcha.png");
		moveTicks = 0;
	}

	public static void paint(GraphicsContext g, int pointX, int pointY)
	{
		if (!moveToPoint) {
			// follow the player, staying on the side behind it
			if (Config.gameTick % 3 == 0) {
				if (PlayerManager.getPlayer().direction == 1) {
					targetX = pointX - 20 - GameScreen.cameraX;
				}

				if (PlayerManager.getPlayer().direction == -1) {
					targetX = pointX + 20 - GameScreen.cameraX;
				}
			}

			targetY = PlayerManager.getPlayer().y - 40 - GameScreen.cameraY;
		}
		else {
			if (++moveTicks == 5) {
				moveToPoint = false;
				moveTicks = 0;
			}

			targetX = pointX - GameScreen.cameraX;
			targetY = pointY - GameScreen.cameraY;
		}

		// When the sprite is right of the point, facing becomes -1, and drawRegion mirrors it with
		// transform 2.
		if (posX > pointX - GameScreen.cameraX) {
			facing = -1;
		}
		else {
			facing = 1;
		}

		g.drawImage(GameScreen.captchaBackImage, posX, posY - 40, 3);
		DrawUtil.drawBox(g, posX - 25, posY - 70, 50, 20, 16777215, false);
		Fonts.normal.drawString(g, GameScreen.getInstance().captchaText, posX, posY - 65, 2);

		if (solved) {
			solved = false;
			EffectManager.add(new Effect(18, posX + GameScreen.cameraX, posY + GameScreen.cameraY, 2, 10, -1));
			GameScreen.getInstance().captcha = null;
			// Screen coordinates of world origin, so after solving, the sprite drifts away toward
			// it.
			targetX = -GameScreen.cameraX;
			targetY = -GameScreen.cameraY;
		}

		g.drawRegion(image, 0, frame * 40, 40, 40, facing == 1 ? 0 : 2, posX,
				posY + 3 + (Config.gameTick % 10 > 5
						? 1
						: 0), 3);

		// ease towards the target using 4-bit fixed-point remainders
		if (posY != targetY) {
			// The minus binds before the shift, so each call adds a quarter of the gap in
			// sixteenths: a gap of 40 gives 160, a step of 10 and remainder 0; the low four bits
			// keep fractions, so a gap of 1 closes after four calls.
			velocityY = targetY - posY << 2;
			remainderY += velocityY;
			posY += remainderY >> 4;
			remainderY &= 0xf;
		}

		if (posX != targetX) {
			velocityX = targetX - posX << 2;
			remainderX += velocityX;
			posX += remainderX >> 4;
			remainderX &= 0xf;
		}

		// Cycles frames 0 to 2, one step every five calls, picking 40-pixel rows of the sheet.
		if (++frameTicks == 5) {
			frameTicks = 0;
			if (++frame > 2) {
				frame = 0;
			}
		}
	}

	public static void clears() {
		image = null;
		targetY = 0;
		posY = 0;
		remainderY = 0;
		velocityY = 0;
		targetX = 0;
		posX = 0;
		remainderX = 0;
		velocityX = 0;
		solved = false;
		moveTicks = 0;
		frameTicks = 0;
		frame = 0;
		facing = 0;
		moveToPoint = false;
	}
}
