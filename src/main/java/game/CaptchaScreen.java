/*
 * Draws a small animated sprite that trails the player, with a speech bubble showing the scene's
 * captcha text, and keeps all its state in static fields. paint is called once per frame with a
 * world position. It picks a screen-space target, draws the bubble, text and sprite at the current
 * position, then eases that position toward the target and steps the animation. Setting pinned
 * holds the target on the given point for a few calls. Setting completed spawns an effect, clears
 * the scene's captcha and sends the sprite toward the world origin.
 */
package game;

import javax.microedition.lcdui.Image;

import app.main9.Config;

public final class CaptchaScreen {

    private static Image sprite;
    private static int targetY;
    private static int posY;
    private static int fractionY;
    private static int deltaY;
    private static int targetX;
    private static int posX;
    private static int fractionX;
    private static int deltaX;

    public static boolean completed;

    /**
     * Counts paint calls made while pinned and goes back to 0 when pinning ends.
     */
    private static int pinnedTicks;
    private static int frameTimer;
    private static int frame;
    /**
     * Only 1 draws the sprite unmirrored; -1, and the 0 left by clears, both draw it mirrored.
     */
    private static int facing;
    public static boolean pinned;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        sprite = ImageLoader.load("/mainImage/myTexture2dmobCapcha.png");
        pinnedTicks = 0;
    }

    public static void paint(GameGraphics graphics,
            int x, int y) {
        if (!pinned) {
            // follow the player, re-evaluating the side every third tick
            if (Config.tick
                    % 3 == 0) {
                // A direction of 1 puts the target 20 px left of x and -1 puts it 20 px right; any
                // other value keeps the previous targetX.
                if (Player.getInstance().direction
                        == 1) {
                    targetX = x
                            - 20
                            - GameScene.cameraX;
                }
                if (Player.getInstance().direction
                        == -1) {
                    targetX = x
                            + 20
                            - GameScene.cameraX;
                }
            }
            targetY = Player.getInstance().y
                    - 40
                    - GameScene.cameraY;
        } else {
            // The increment comes first, so the fifth pinned call unpins but still aims at x,y for
            // that call.
            if (++pinnedTicks
                    == 5) {
                pinned = false;
                pinnedTicks = 0;
            }
            targetX = x
                    - GameScene.cameraX;
            targetY = y
                    - GameScene.cameraY;
        }
        // Facing compares against the passed x, not the target, so the sprite turns toward that
        // point.
        if (posX
                > x
                - GameScene.cameraX) {
            facing = -1;
        } else {
            facing = 1;
        }
        graphics.drawImage(GameScene.bubbleImage,
                posX,
                posY
                - 40, 3);
        Painter.drawPanel(graphics,
                posX
                - 25,
                posY
                - 70, 50, 20, 16777215, false);
        FontRenderer.instance.drawString(graphics,
                GameScene.getInstance().captchaText,
                posX,
                posY
                - 65, 2);
        if (completed) {
            completed = false;
            EffectManager.add(new Effect(18,
                    posX
                    + GameScene.cameraX,
                    posY
                    + GameScene.cameraY,
                    2, 10, -1));
            GameScene.getInstance().captcha = null;
            // Aims at world point 0,0 expressed in screen coordinates.
            targetX = -GameScene.cameraX;
            targetY = -GameScene.cameraY;
        }
        // 40x40 animation frames stacked vertically, mirrored when facing left, bobbing by one pixel
        graphics.drawRegion(sprite,
                0,
                frame
                * 40, 40, 40,
                facing
                == 1 ? 0 : 2,
                posX,
                posY
                + 3
                + (Config.tick
                % 10 > 5 ? 1 : 0), 3);
        // ease toward the target using a 4-bit fixed-point remainder
        if (posY
                != targetY) {
            // The shift binds after the subtraction, so each step adds a quarter of the distance
            // plus the carried remainder. For example, a distance of 10 with remainder 0 gives 40,
            // so posY moves 2 and the remainder 8 carries over. A negative sum shifts downward,
            // and the mask keeps a non-negative remainder.
            deltaY = targetY
                    - posY
                    << 2;
            fractionY += deltaY;
            posY += fractionY
                    >> 4;
            fractionY &= 0xf;
        }
        if (posX
                != targetX) {
            deltaX = targetX
                    - posX
                    << 2;
            fractionX += deltaX;
            posX += fractionX
                    >> 4;
            fractionX &= 0xf;
        }
        // Advances one frame every five calls, cycling through frames 0, 1 and 2.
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
        // The sprite stays null until cinitclone loads it again.
        sprite = null;
        targetY = 0;
        posY = 0;
        fractionY = 0;
        deltaY = 0;
        targetX = 0;
        posX = 0;
        fractionX = 0;
        deltaX = 0;
        completed = false;
        pinnedTicks = 0;
        frameTimer = 0;
        frame = 0;
        facing = 0;
        pinned = false;
    }
}
