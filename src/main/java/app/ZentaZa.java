/*
 * Draws a companion sprite that trails the hero or briefly flies to a given point, with a label
 * box above it showing the current scene's label. All state is static and shared across calls. The
 * static initializer runs cinitclone to load the sprite sheet. paint is called once per frame: it
 * picks a screen-space target, draws, then eases the position a quarter of the way toward that
 * target. clears resets everything.
 */
package app;

import app.main2.Config;

import javax.microedition.lcdui.Image;

public final class ZentaZa {

    // sprite sheet with 40x40 frames stacked vertically
    private static Image spriteImage;
    private static int targetY;
    private static int currentY;
    /**
     * Sub-pixel remainder in sixteenths, kept in 0..15 by the mask after each step.
     */
    private static int fractionY;
    private static int stepY;
    private static int targetX;
    private static int currentX;
    private static int fractionX;
    private static int stepX;
    public static boolean dropPending;
    private static int pointTicks;
    private static int frameTimer;
    private static int frame;
    private static int facing;
    public static boolean movingToPoint;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        spriteImage = ImageLoader.load("/mainImage/myTexture2dmobCapcha.png");
        pointTicks = 0;
    }

    public static void paint(GameGraphics g, int x, int y) {
        if (!movingToPoint) {
            // follow the hero, offset to the side it is facing
            if (Config.frameCounter % 3 == 0) {
                // The target X is refreshed only on every third frame, and only when the hero's
                // facing is 1 or -1. The target Y ignores the y argument and always sits 40 above
                // the hero.
                if (Hero.getInstance().facing == 1) {
                    targetX = x - 20 - Scene.cameraX;
                }
                if (Hero.getInstance().facing == -1) {
                    targetX = x + 20 - Scene.cameraX;
                }
            }
            targetY = Hero.getInstance().y - 40 - Scene.cameraY;
        } else {
            // head for the given point for a few frames
            if (++pointTicks == 5) {
                movingToPoint = false;
                pointTicks = 0;
            }
            targetX = x - Scene.cameraX;
            targetY = y - Scene.cameraY;
        }
        // Faces left when the sprite is right of the given x in screen terms; index 2 in
        // drawRegion below mirrors the frame.
        if (currentX > x - Scene.cameraX) {
            facing = -1;
        } else {
            facing = 1;
        }
        g.drawImage(Scene.bubbleImage, currentX, currentY - 40, 3);
        BoxPainter.drawBox(g, currentX - 25, currentY - 70, 50, 20, 16777215, false);
        GameFont.defaultFont.drawString(g, Scene.current().label, currentX, currentY - 65, 2);
        if (dropPending) {
            dropPending = false;
            // The effect spawns at the target's world position. The new target below only holds
            // until the next call overwrites it.
            EffectManager.add(new Effect(18, targetX + Scene.cameraX, targetY + Scene.cameraY, 2, 10, -1));
            Scene.current().focus = null;
            targetX = -Scene.cameraX;
            targetY = -Scene.cameraY;
        }
        g.drawRegion(spriteImage, 0, frame * 40, 40, 40, facing == 1 ? 0 : 2, currentX,
                currentY + 3 + (Config.frameCounter % 10 > 5 ? 1 : 0), 3);
        // ease toward the target, keeping the remainder in 1/16 units
        if (currentY != targetY) {
            // Difference times 4 in 1/16 units, a quarter per call: current 20, target 100 gives
            // step 320 and a move of 20 to 40. A difference of 3 gives step 12, so the sprite
            // moves one pixel only every couple of calls.
            stepY = targetY - currentY << 2;
            fractionY += stepY;
            currentY += fractionY >> 4;
            fractionY &= 0xf;
        }
        if (currentX != targetX) {
            stepX = targetX - currentX << 2;
            fractionX += stepX;
            currentX += fractionX >> 4;
            fractionX &= 0xf;
        }
        // advance the animation every 5 calls, cycling through 3 frames
        if (++frameTimer == 5) {
            frameTimer = 0;
            if (++frame > 2) {
                frame = 0;
            }
        }
    }

    /**
     * Nulls the sprite sheet, so cinitclone must run again before paint.
     */
    public static void clears() {
        spriteImage = null;
        targetY = 0;
        currentY = 0;
        fractionY = 0;
        stepY = 0;
        targetX = 0;
        currentX = 0;
        fractionX = 0;
        stepX = 0;
        dropPending = false;
        pointTicks = 0;
        frameTimer = 0;
        frame = 0;
        facing = 0;
        movingToPoint = false;
    }
}
