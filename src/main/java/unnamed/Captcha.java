package unnamed;

import javax.microedition.lcdui.Image;

import main.Engine;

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
        captchaImage = ImageLoader.load("/mainImage/myTexture2dmobCapcha.png");
        jumpTicks = 0;
    }

    public static void paint(GameGraphics g, int i, int i1) {
        if (!jumping) {
            // Sideways target changes only every third tick, 20 pixels behind the player's facing
            // direction.
            if (Engine.tick % 3 == 0) {
                if (Player.getInstance().direction == 1) {
                    targetX = i - 20 - GameScreen.cameraX;
                }
                if (Player.getInstance().direction == -1) {
                    targetX = i + 20 - GameScreen.cameraX;
                }
            }
            targetY = Player.getInstance().y - 40 - GameScreen.cameraY;
        } else {
            // A jump lasts five paint calls, then normal following resumes.
            if (++jumpTicks == 5) {
                jumping = false;
                jumpTicks = 0;
            }
            targetX = i - GameScreen.cameraX;
            targetY = i1 - GameScreen.cameraY;
        }
        if (currentX > i - GameScreen.cameraX) {
            facing = -1;
        } else {
            facing = 1;
        }
        g.drawImage(GameScreen.shadowImage, currentX, currentY - 40, 3);
        UiPainter.drawBox(g, currentX - 25, currentY - 70, 50, 20, 16777215, false);
        FontSet.normal.drawString(g, GameScreen.getInstance().captchaText, currentX, currentY - 65, 2);
        if (caught) {
            caught = false;
            EffectManager.add(new Effect(18, currentX + GameScreen.cameraX, currentY + GameScreen.cameraY, 2, 10, -1));
            GameScreen.getInstance().pendingCaptcha = null;
            // Once caught, the target becomes world point (0,0) on screen, so the sprite eases
            // away from its last spot.
            targetX = -GameScreen.cameraX;
            targetY = -GameScreen.cameraY;
        }
        // Each frame is a 40x40 row in the sheet; the sprite bobs down one pixel on ticks 6 to 9
        // of every 10.
        g.drawRegion(captchaImage, 0, frame * 40, 40, 40, facing == 1 ? 0 : 2, currentX, currentY + 3 + (Engine.tick % 10 > 5 ? 1 : 0), 3);
        // ease toward the target, keeping the fraction in 1/16 steps
        if (currentY != targetY) {
            // Moves a quarter of the gap per call: the gap is scaled by 4 into sixteenths.
            // Example: gap 10 gives step 40, so it moves 2 pixels and keeps 8/16 for the next
            // call.
            stepY = targetY - currentY << 2;
            remainderY += stepY;
            currentY += remainderY >> 4;
            // Keeps only the leftover sixteenths, 0 to 15, even for negative gaps: -40 moves -3
            // pixels and leaves 8.
            remainderY &= 0xf;
        }
        if (currentX != targetX) {
            stepX = targetX - currentX << 2;
            remainderX += stepX;
            currentX += remainderX >> 4;
            remainderX &= 0xf;
        }
        // Animation advances one frame every five calls, cycling frames 0 to 2.
        if (++animationTicks == 5) {
            animationTicks = 0;
            if (++frame > 2) {
                frame = 0;
            }
        }
    }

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
