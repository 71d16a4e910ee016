/*
 * Draws a floating captcha sprite with a framed text label above it on each paint call, either
 * trailing the player or flying to a given point, and eases its drawn position toward a target in
 * screen coordinates. All state is static and paint both reads and updates position, animation
 * frame and facing, so it should run once per frame. clears resets every field and drops the
 * image, and cinitclone reloads it. Setting triggerEffect makes the next paint spawn an effect,
 * null the captcha code and retarget the sprite to the world origin.
 */
package app;

import app.main4.Config;

import javax.microedition.lcdui.Image;

public final class CaptchaRenderer {
    private static Image image;
    private static int targetY;
    private static int drawY;
    /**
     * Fractional remainder of vertical movement, in sixteenths of a pixel.
     */
    private static int ySub;
    private static int dy;
    private static int targetX;
    private static int drawX;
    private static int xSub;
    private static int dx;
    public static boolean triggerEffect;
    private static int pointCounter;
    private static int frameTimer;
    private static int frame;
    private static int facing;
    public static boolean moveToPoint;
    
    static {
        Static.regClass(49);
        cinitclone();
    }
    
    public static void cinitclone() {
        image = ImageLoader.createImage("/mainImage/myTexture2dmobCapcha.png");
		pointCounter = 0;
    }
    
    public static void paint(GameGraphics g,
            int x, int y) {
        if (!moveToPoint) {
            // follow the player, staying behind him
            if (Config.gameTick
                    % 3 == 0) {
                if (Player.getPlayer().direction
                        == 1) {
                    targetX = x
                            - 20
                            - GameScreen.cmx;
                }
                if (Player.getPlayer().direction
                        == -1) {
                    targetX = x
                            + 20
                            - GameScreen.cmx;
                }
            }
            targetY = Player.getPlayer().y
                    - 40
                    - GameScreen.cmy;
        } else {
            // Point mode lasts five paint calls; the fifth still uses the point, then following
            // resumes.
            if (++pointCounter
                    == 5) {
                moveToPoint = false;
                pointCounter = 0;
            }
            targetX = x
                    - GameScreen.cmx;
            targetY = y
                    - GameScreen.cmy;
        }
        // Facing compares the drawn position with the argument's screen x, not with the target.
        if (drawX
                > x
                - GameScreen.cmx) {
            facing = -1;
        } else {
            facing = 1;
        }
        g.drawImage(GameScreen.imgShadow,
                drawX,
                drawY
                - 40, 3);
        Painter.paintFrame(g,
                drawX
                - 25,
                drawY
                - 70, 50, 20, 16777215, false);
        GameFont.normalFont.drawString(g,
                GameScreen.getInstance().captchaText,
                drawX,
                drawY
                - 65, 2);
        if (triggerEffect) {
            triggerEffect = false;
            EffectManager.addEffect(new Effect(18,
                    drawX
                    + GameScreen.cmx,
                    drawY
                    + GameScreen.cmy,
                    2, 10, -1));
            GameScreen.getInstance().captchaCode = null;
            // Screen coordinates of the world origin.
            targetX = -GameScreen.cmx;
            targetY = -GameScreen.cmy;
        }
        // Frame selects a 40-pixel row; transform 2 mirrors the sprite when facing left, and it
        // bobs one pixel on part of each ten-tick cycle.
        g.drawRegion(image,
                0,
                frame
                * 40, 40, 40,
                facing
                == 1 ? 0 : 2,
                drawX,
                drawY
                + 3
                + (Config.gameTick
                % 10 > 5 ? 1 : 0), 3);
        // ease towards the target using 4 fractional bits
        if (drawY
                != targetY) {
            // Four times the gap goes into a 4-bit accumulator, so each call covers about a
            // quarter of it: a gap of 20 gives 80, moving 5 pixels.
            dy = targetY
                    - drawY
                    << 2;
            ySub += dy;
            drawY += ySub
                    >> 4;
            // Keeps the remainder; a gap of 3 adds 12 and moves nothing until the sum reaches 16.
            ySub &= 0xf;
        }
        if (drawX
                != targetX) {
            dx = targetX
                    - drawX
                    << 2;
            xSub += dx;
            drawX += xSub
                    >> 4;
            xSub &= 0xf;
        }
        // Cycles frames 0, 1, 2, advancing every fifth call.
        if (++frameTimer
                == 5) {
            frameTimer = 0;
            if (++frame
                    > 2) {
                frame = 0;
            }
        }
    }
    
    public static void clears() {
        image = null;
		targetY = 0;
		drawY = 0;
		ySub = 0;
		dy = 0;
		targetX = 0;
		drawX = 0;
		xSub = 0;
		dx = 0;
		triggerEffect = false;
		pointCounter = 0;
		frameTimer = 0;
		frame = 0;
		facing = 0;
		moveToPoint = false;
    }
}
