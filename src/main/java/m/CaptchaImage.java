/*
 * Draws a floating helper sprite on screen with a marker, a white box holding the game screen's
 * prompt text, and a three-frame animated body, using screen coordinates (world minus camera).
 * Each paint call picks a target point, draws at the current position, then eases the position a
 * quarter of the way toward the target. The target normally trails the player, but while pinned it
 * is the passed-in point. All state is static, so cinitclone must load the image before paint, and
 * clears wipes it.
 */
package m;

import javax.microedition.lcdui.Image;

import app.main8.Settings;

public final class CaptchaImage { 
    /**
     * Sprite sheet of 40x40 frames stacked vertically; frame picks the row at frame * 40.
     */
    private static Image image;
    private static int targetY;
    private static int posY;
    /**
     * Leftover sixteenths of a pixel carried between calls; the mask keeps it in 0..15.
     */
    private static int fractionY;
    private static int deltaY;
    private static int targetX;
    private static int posX;
    private static int fractionX;
    private static int deltaX;
    public static boolean spawnEffect;
    private static int hideTicks;
    private static int frameTick;
    private static int frame;
    private static int facing;
    /**
     * Set by other code; paint then heads for its x, y for five calls before following the player
     * again.
     */
    public static boolean pinned;

    static { // 静态代码块
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() { // 初始化变量
        image = ImageLoader.loadImage("/mainImage/myTexture2dmobCapcha.png");
        hideTicks = 0;
    }

    public static void paint(GameGraphics g, int x, int y) {
        if (!pinned) {
            // 跟随玩家
            if (Settings.frameCount % 3 == 0) {
                if (PlayerManager.getPlayer().direction == 1) {
                    targetX = x - 20 - GameScreen.cameraX;
                }
                if (PlayerManager.getPlayer().direction == -1) {
                    targetX = x + 20 - GameScreen.cameraX;
                }
            }
            targetY = PlayerManager.getPlayer().y - 40 - GameScreen.cameraY;
        } else {
            if (++hideTicks == 5){
                pinned = false;
                hideTicks = 0;
            }
            targetX = x - GameScreen.cameraX;
            targetY = y - GameScreen.cameraY;
        }
        if (posX > x - GameScreen.cameraX){
            facing = -1;
        } else{
           facing = 1;
        }
        g.drawImage(GameScreen.markerImage, posX, posY - 40, 3);
        DialogBox.draw(g, posX - 25, posY - 70, 50, 20, 0xffffff, false);
        TextRenderer.instance.drawText(g, GameScreen.getInstance().promptText, posX, posY - 65, 2);
        // One-shot: fires an effect at the world position, clears the selection and sends the
        // sprite toward the world origin.
        if (spawnEffect) {
            spawnEffect = false;
            EffectManager.add(new Effect(18, posX + GameScreen.cameraX, posY + GameScreen.cameraY, 2, 10, -1));
            GameScreen.getInstance().selection = null;
            targetX = -GameScreen.cameraX;
            targetY = -GameScreen.cameraY;
        }
        // Transform 2 mirrors the frame when not facing right; frameCount % 10 in 6..9 bobs it
        // down one pixel.
        g.drawRegion(image, 0, frame * 40, 40, 40, facing == 1 ? 0 : 2, posX, posY + 3 + (Settings.frameCount % 10 > 5 ? 1 : 0), 3);
        // 平滑移动到目标位置（低4位为小数部分）
        if (posY != targetY) {
            // Gap times 4 in sixteenths moves a quarter of the gap: gap 100 adds 400, moving 25
            // pixels; gap 75 moves 18 and keeps 12 sixteenths.
            deltaY = targetY - posY << 2;
            fractionY += deltaY;
            posY += fractionY >> 4;
            fractionY &= 0xf;
        }
        if (posX != targetX){
            deltaX = targetX - posX << 2;
            fractionX += deltaX;
            posX += fractionX >> 4;
            fractionX &= 0xf;
        }
        // 每5次绘制切换一帧，共3帧
        if (++frameTick == 5) {
            frameTick = 0;
            if (++frame > 2) {
                frame = 0;
            }
        }
    }

    /**
     * Nulls the image too, so cinitclone must run again before the next paint.
     */
    public static void clears() {
        image = null;
        targetY = 0;
        posY = 0;
        fractionY = 0;
        deltaY = 0;
        targetX = 0;
        posX = 0;
        fractionX = 0;
        deltaX = 0;
        spawnEffect = false;
        hideTicks = 0;
        frameTick = 0;
        frame = 0;
        facing = 0;
        pinned = false;
    }

}
