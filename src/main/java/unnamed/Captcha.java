/*
 * Draws an animated sprite with a text label near the player, easing it toward a target point on
 * each paint call. While not jumping, it aims 20 pixels from the passed x on the side opposite the
 * player's horizontal direction, and 40 above the player's y. While jumping, it aims at the passed
 * point for five calls. Setting caught spawns a particle, clears the viewer's pending captcha and
 * sends the sprite toward the world origin. All state is static, so clears wipes it and cinitclone
 * reloads the image.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.Player;
import app.SourceViewer;
import app.TextFont;
import app.main12.Config;

import app5.Effects;
import app5.Panels;
import app5.Particle;

import game.ImageLoader;

import r.ShadowBig;

public final class Captcha {
     
    private static Image captchaImage;
    private static int targetY;
    private static int currentY;
    private static int remainderY;
    private static int stepY;
    private static int targetX;
    private static int currentX;
    private static int remainderX;
    private static int stepX;
    public static boolean caught;
    private static int jumpTicks;
    private static int animationTicks;
    private static int frame;
    private static int facing;
    public static boolean jumping;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        captchaImage = ImageLoader.loadImage("/mainImage/myTexture2dmobCapcha.png");
        jumpTicks = 0;
    }

    public static void paint(Graphics g, int i, int i1) {
        if (!jumping) {
            // The horizontal target updates only every third tick, so the sprite lags behind
            // direction changes.
            if (Config.tick % 3 == 0) {
                if (Player.getInstance().directionX == 1) {
                    targetX = i - 20 - SourceViewer.cameraX;
                }
                if (Player.getInstance().directionX == -1) {
                    targetX = i + 20 - SourceViewer.cameraX;
                }
            }
            targetY = Player.getInstance().y - 40 - SourceViewer.cameraY;
        } else {
            if (++jumpTicks == 5) {
                jumping = false;
                jumpTicks = 0;
            }
            targetX = i - SourceViewer.cameraX;
            targetY = i1 - SourceViewer.cameraY;
        }
        // Facing compares the sprite's screen x with the passed x; anything other than 1 draws the
        // sprite mirrored.
        if (currentX > i - SourceViewer.cameraX) {
            facing = -1;
        } else {
            facing = 1;
        }
        g.drawImage(ShadowBig.shadowBigImage, currentX, currentY - 40, 3);
        Panels.drawPanel(g, currentX - 25, currentY - 70, 50, 20, 16777215, false);
        TextFont.medium.drawString(g, Config.viewer.captchaText, currentX, currentY - 65, 2);
        if (caught) {
            caught = false;
            Effects.add(new Particle(18, currentX + SourceViewer.cameraX, currentY + SourceViewer.cameraY, 2, 10, -1));
            Config.viewer.pendingCaptcha = null;
            // The world origin converted to screen coordinates.
            targetX = -SourceViewer.cameraX;
            targetY = -SourceViewer.cameraY;
        }
        // Frame selects a 40-pixel-tall row of the sheet; the y bobs one pixel when tick % 10
        // exceeds 5.
        g.drawRegion(captchaImage, 0, frame * 40, 40, 40, facing == 1 ? 0 : 2, currentX, currentY + 3 + (Config.tick % 10 > 5 ? 1 : 0), 3);
        // ease toward the target, keeping the fraction in 1/16 steps
        if (currentY != targetY) {
            // The sprite moves a quarter of the gap per call, carrying the sixteenths: a gap of 10
            // gives step 40, a move of 2, and remainder 8.
            stepY = targetY - currentY << 2;
            remainderY += stepY;
            currentY += remainderY >> 4;
            remainderY &= 0xf;
        }
        if (currentX != targetX) {
            stepX = targetX - currentX << 2;
            remainderX += stepX;
            currentX += remainderX >> 4;
            remainderX &= 0xf;
        }
        // Frame cycles 0, 1, 2, advancing every fifth call.
        if (++animationTicks == 5) {
            animationTicks = 0;
            if (++frame > 2) {
                frame = 0;
            }
        }
    }

    /**
     * Nulls the image, so cinitclone must run again before paint.
     */
    public static void clears() {
        captchaImage = null;
        targetY = 0;
        currentY = 0;
        remainderY = 0;
        stepY = 0;
        targetX = 0;
        currentX = 0;
        remainderX = 0;
        stepX = 0;
        caught = false;
        jumpTicks = 0;
        animationTicks = 0;
        frame = 0;
        facing = 0;
        jumping = false;
    }
}
