/*
 * Draws a floating captcha companion that trails the player, with the current captcha text in a
 * box above it. All state is static and shared. Each call to draw is one frame: it renders at the
 * current position, then eases posX/posY a quarter of the way toward the target. The approaching
 * flag pins the target to the owner for five calls, and leaveRequested triggers a one-time exit
 * effect. clears zeroes everything and drops the image, so cinitclone must run again before
 * drawing.
 */
package f;

import app.main5.GameConfig;

import javax.microedition.lcdui.Image;

public final class GameState {
    private static Image captchaImage;
    /**
     * Positions and targets are screen coordinates, meaning world position minus the GameScreen
     * offsets.
     */
    private static int targetY;
    private static int posY;
    private static int fractionY;      // 纵向移动的小数累积
    private static int stepY;
    private static int targetX;
    private static int posX;
    private static int fractionX;      // 横向移动的小数累积
    private static int stepX;
    public static boolean leaveRequested;
    private static int approachTicks;
    private static int animTicks;
    private static int animFrame;
    private static int facing;
    public static boolean approaching;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        captchaImage = ImageLoader.loadImage("/mainImage/myTexture2dmobCapcha.png");
        approachTicks = 0;
    }

    public static void draw(GameGraphics g,
            int ownerX, int ownerY) {
        if (!approaching) {
            // 每三帧按玩家朝向更新跟随位置
            if (GameConfig.frameCount
                    % 3 == 0) {
                // Stays 20 px behind the player: to the left when facing is 1, to the right when
                // it is -1. Any other facing keeps the old targetX.
                if (Player.getInstance().facing
                        == 1) {
                    targetX = ownerX
                            - 20
                            - GameScreen.offsetX;
                }
                if (Player.getInstance().facing
                        == -1) {
                    targetX = ownerX
                            + 20
                            - GameScreen.offsetX;
                }
            }
            targetY = Player.getInstance().posY
                    - 40
                    - GameScreen.offsetY;
        } else {
            // Counts calls while approaching. The fifth call still targets the owner, and
            // following resumes on the next call.
            if (++approachTicks
                    == 5) {
                approaching = false;
                approachTicks = 0;
            }
            targetX = ownerX
                    - GameScreen.offsetX;
            targetY = ownerY
                    - GameScreen.offsetY;
        }
        // Turns toward the owner, with -1 when the sprite is to the right of the owner's screen x.
        if (posX
                > ownerX
                - GameScreen.offsetX) {
            facing = -1;
        } else {
            facing = 1;
        }
        g.drawImage(GameScreen.overlayImage,
                posX,
                posY
                - 40, 3);
        // The white box spans posX±25 and posY-70 to posY-50, and the captcha text is drawn inside
        // it at posY-65.
        DrawUtils.drawBox(g,
                posX
                - 25,
                posY
                - 70, 50, 20, 16777215, false);
        FontRenderer.instance.drawString(g,
                GameScreen.getInstance().captchaText,
                posX,
                posY
                - 65, 2);
        if (leaveRequested) {
            leaveRequested = false;
            // Effect takes world coordinates, so the offsets are added back to the screen
            // position.
            EffectManager.add(new Effect(18,
                    posX
                    + GameScreen.offsetX,
                    posY
                    + GameScreen.offsetY,
                    2, 10, -1));
            GameScreen.getInstance().activeCaptcha = null;
            // Targets the screen position of the world origin, and the easing below moves toward
            // it in this same call.
            targetX = -GameScreen.offsetX;
            targetY = -GameScreen.offsetY;
        }
        // 精灵图每帧 40x40，上下轻微浮动
        g.drawRegion(captchaImage,
                0,
                animFrame
                * 40, 40, 40,
                facing
                == 1 ? 0 : 2,
                posX,
                posY
                + 3
                + (GameConfig.frameCount
                % 10 > 5 ? 1 : 0), 3);
        if (posY
                != targetY) {
            // Eases in 1/16-pixel units. The distance times 4 is added to the remainder, >>4 takes
            // whole pixels and the low 4 bits are kept. For example, a distance of 75 with
            // remainder 0 gives 300, moves 18 px and keeps 12.
            stepY = targetY
                    - posY
                    << 2;
            fractionY += stepY;
            posY += fractionY
                    >> 4;
            fractionY &= 0xf;
        }
        if (posX
                != targetX) {
            stepX = targetX
                    - posX
                    << 2;
            fractionX += stepX;
            posX += fractionX
                    >> 4;
            fractionX &= 0xf;
        }
        // Moves to the next 40 px sprite row every 5 draws, cycling frames 0, 1 and 2.
        if (++animTicks
                == 5) {
            animTicks = 0;
            if (++animFrame
                    > 2) {
                animFrame = 0;
            }
        }
    }

    public static void clears() {
        captchaImage = null;
        targetY = 0;
        posY = 0;
        fractionY = 0;
        stepY = 0;
        targetX = 0;
        posX = 0;
        fractionX = 0;
        stepX = 0;
        leaveRequested = false;
        approachTicks = 0;
        animTicks = 0;
        animFrame = 0;
        facing = 0;
        approaching = false;
    }
}
