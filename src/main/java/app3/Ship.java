/*
 * Shows a timed travel screen in which a ship (mode 0) or a submarine (mode 1) crosses a two-layer
 * scrolling particle background, and sends one message over the session connection once its
 * horizontal progress passes a threshold. One shared instance comes from clear(); the images are
 * static, loaded by the static initializer and dropped by clears(). The public fields mode,
 * duration and lastTick are read by init() and update() but not set here. init() resets the flags
 * and may offer a booster menu command, update() advances the particles, speed, seconds and
 * progress, and paint() draws the frame. Confirming the booster command sets accelerating, which
 * replaces time-based progress with a steady push each frame.
 */
package app3;

import app.main4.Config;

import javax.microedition.lcdui.Image;

public final class Ship
        extends BaseScreen
        implements CommandHandler {
    private static Ship instance;
    /**
     * Once clears() sets these to null, they stay null until cinitclone() runs again.
     */
    private static Image shipImage;
    private static Image submarineImage;
    public byte mode;
    /**
     * This is the near layer's step in pixels per frame; the far layer moves half of it, rounded
     * down, so 5 gives 2.
     */
    private int speed = 5;
    private int[] farX;
    private int[] farY;
    private int[] nearX;
    private int[] nearY;
    private int driftX;
    private int particleCount = 20;
    public short elapsedSeconds;
    public short duration;
    public long lastTick;
    public long now;
    /**
     * Only a confirmed booster command in onCommand sets this; init() clears it.
     */
    private boolean accelerating;
    /**
     * This ensures the message is sent only once per init().
     */
    private boolean finished;
    private int progressX;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
        shipImage = ImageLoader.load("/mainImage/myTexture2dfutherShip.png");
        submarineImage = ImageLoader.load("/mainImage/taungam.png");
    }

    public Ship() {
        farX = new int[particleCount];
        farY = new int[particleCount];
        for (int i = 0; i
                < particleCount; i++) {
            farX[i] = RandomUtil.range(0,
                    Config.width);
            // Rows are spread evenly: a height of 320 with 20 particles puts them 16 pixels apart,
            // from 0 to 304.
            farY[i] = i
                    * (Config.height
                    / particleCount);
        }
        nearX = new int[particleCount];
        nearY = new int[particleCount];
        for (int i = 0; i
                < particleCount; i++) {
            nearX[i] = RandomUtil.range(0,
                    Config.width);
            nearY[i] = i
                    * (Config.height
                    / particleCount);
        }
    }

    public static Ship clear() {
        if (instance
                == null) {
            instance = new Ship();
        }
        return instance;
    }

    public final void init() {
        accelerating = false;
        finished = false;
        // mode must already be set here, because the booster command is offered only in mode 0 and
        // only while the player has a booster.
        if (PlayerData.getInstance()
                .getBoosterCount()
                > 0
                && mode
                == 0) {
            menuCommand = new MenuCommand(Texts.MENU,
                    this, 1, null);
        } else {
            menuCommand = null;
        }
        progressX = 0;
        super.init();
    }

    public final void paint(GameGraphics g) {
        g.setColor(mode
                == 0 ? 0 : 3056895);
        g.fillRect(0,
                0,
                Config.width,
                Config.height);
        for (int i = 0; i
                < particleCount; i++) {
            g.setColor(mode
                    == 0 ? 14802654 : 11140863);
            g.fillRect(farX[i],
                    farY[i],
                    10, 2);
        }
        // A mode other than 0 or 1 draws no vehicle, only the background and particles.
        if (mode
                == 0) {
            g.drawRegion(shipImage,
                    0, 0, 72, 95, 7,
                    driftX
                    + progressX,
                    Config.height
                    / 2, 3);
        }
        if (mode
                == 1) {
            g.drawRegion(submarineImage,
                    0, 0, 144, 79, 2,
                    driftX
                    + progressX,
                    Config.height
                    / 2, 3);
        }
        for (int i = 0; i
                < particleCount; i++) {
            g.setColor(mode
                    == 0 ? 14935011 : 7536127);
            g.fillRect(nearX[i],
                    nearY[i],
                    18, 3);
        }
        // Drawn last so that the base screen's output sits on top of the scene.
        super.paint(g);
    }

    public final void update() {
        if (mode
                == 0) {
            // Multiplying before dividing keeps the share from truncating to 0: width 240,
            // duration 10 and 5 elapsed seconds give 120*5/10 = 60.
            if (!accelerating) {
                // progress follows the elapsed share of the travel duration
                progressX = Config.width
                        / 2
                        * elapsedSeconds
                        / duration;
            }
        } else {
            progressX += 2;
        }
        // Any pending key press is discarded each frame.
        InputState.keyPressed = false;
        // eases the drift offset toward half the screen width
        driftX = (((Config.width
                / 2
                + driftX)
                / 2
                + driftX)
                / 2
                + driftX)
                / 2;
        // The easing above works out to (width/2 + 7*driftX)/8, so with width 240 it moves 0 to
        // 15; mode 1 drops it, and only progressX moves the submarine.
        if (mode
                == 1) {
            driftX = 0;
        }
        for (int i = 0; i
                < particleCount; i++) {
            farX[i] -= speed
                    / 2;
            // Particles more than 20 pixels off the left edge re-enter at the right edge.
            if (farX[i]
                    < -20) {
                farX[i] = Config.width;
            }
        }
        for (int i = 0; i
                < particleCount; i++) {
            nearX[i] -= speed;
            if (nearX[i]
                    < -20) {
                nearX[i] = Config.width;
            }
        }
        // Every third frame speed grows by 1, or by 2 while accelerating, and is capped at 25 or
        // 80.
        if (Config.frameCount
                % 3 == 0) {
            speed += accelerating
                    ? 2 : 1;
        }
        if (speed
                > (accelerating
                ? 80 : 25)) {
            speed = accelerating
                    ? 80 : 25;
        }
        now = System.currentTimeMillis();
        // If lastTick is still 0, the first update already counts a second.
        if (now
                - lastTick
                >= 1000L) {
            elapsedSeconds++;
            lastTick = now;
        }
        if (accelerating) {
            progressX += 3;
        }
        // once past the middle of the screen, notify the session a single time
        if (progressX
                >= Config.width
                / 2 + 30
                && !finished) {
            // The threshold is width/2 + 30, which is 150 for width 240; without acceleration,
            // mode 0 reaches it only once elapsedSeconds is at least 1.25 times duration.
            finished = true;
            Session session = Session.getInstance();
            Message message = null;
            try {
                message = new Message((byte) -105);
                session.connection.send(message);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The message is cleaned up even when the send throws.
                if (message != null) {
                    message.cleanup();
                }
            }
        }
        super.update();
    }

    public final void destroy() {
        super.destroy();
    }

    /**
     * Command 1 opens a confirmation dialog whose OK and Cancel buttons come back here as 2 and 3.
     */
    public final void onCommand(int i,
            Object o) {
        if (i == 1) {
            Config.showDialog(Texts.CONFIRM_PROMPT,
                    new MenuCommand(Texts.OK,
                    this, 2, null),
                    new MenuCommand(Texts.CANCEL,
                    this, 3, null));
        }
        // The booster count is checked again because it may have changed since init().
        if (i == 2
                && PlayerData.getInstance()
                .getBoosterCount()
                > 0) {
            accelerating = true;
            Config.closeDialog();
            menuCommand = null;
        }
        if (i == 3) {
            Config.closeDialog();
        }
    }

    public static void clears() {
        instance = null;
        shipImage = null;
        submarineImage = null;
    }
}
