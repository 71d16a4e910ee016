/*
 * Singleton screen that plays a scrolling travel scene (ship in mode 0, submarine in mode 1) over
 * moving streaks, then loads the game world when progress passes half the screen width plus 30.
 * resume clears the skip and load flags and progress. update advances progress, eases the ship,
 * scrolls streaks, ramps speed and counts seconds. render uses progress as a horizontal offset.
 * handleEvent reacts to effect callbacks, and the static images are set by cinitclone and dropped
 * by clears.
 */
package app;

import app.main2.Config;

import javax.microedition.lcdui.Image;

public final class ZentaZa extends BaseState implements Tickable {
    private static ZentaZa instance;
    private static Image shipImage;
    private static Image submarineImage;
    public byte mode;
    private int speed = 5;
    private int[] starX;
    private int[] starY;
    private int[] cloudX;
    private int[] cloudY;
    private int shipX;
    private int particleCount = 20;
    public short seconds;
    public short totalSeconds;
    public long lastSecondTime;
    public long currentTime;
    private boolean skipping;
    private boolean loadStarted;
    private int progress;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
        shipImage = ImageUtil.createImage("/mainImage/myTexture2dfutherShip.png");
        submarineImage = ImageUtil.createImage("/mainImage/taungam.png");
    }

    /**
     * Rows are spaced evenly down the screen: with height 320 and 20 particles each row sits 16
     * pixels below the previous one.
     */
    public ZentaZa() {
        starX = new int[particleCount];
        starY = new int[particleCount];
        for (int i = 0; i < particleCount; i++) {
            starX[i] = RandomUtil.nextInt(0, Config.width);
            starY[i] = i * (Config.height / particleCount);
        }
        cloudX = new int[particleCount];
        cloudY = new int[particleCount];
        for (int i = 0; i < particleCount; i++) {
            cloudX[i] = RandomUtil.nextInt(0, Config.width);
            cloudY[i] = i * (Config.height / particleCount);
        }
    }

    public static ZentaZa getInstance() {
        if (instance == null) {
            instance = new ZentaZa();
        }
        return instance;
    }

    public final void resume() {
        skipping = false;
        loadStarted = false;
        // The enter effect runs only in mode 0 when DataStore holds entries; otherwise no
        // transition is shown.
        if (DataStore.getInstance().size() > 0 && mode == 0) {
            transition = new Effect(Ids.ENTER_EFFECT, this, 1, null);
        } else {
            transition = null;
        }
        progress = 0;
        super.resume();
    }

    public final void render(Painter g) {
        g.setColor(mode == 0 ? 0 : 3056895);
        g.fillRect(0, 0, Config.width, Config.height);
        for (int i = 0; i < particleCount; i++) {
            g.setColor(mode == 0 ? 14802654 : 11140863);
            g.fillRect(starX[i], starY[i], 10, 2);
        }
        if (mode == 0) {
            g.drawRegion(shipImage, 0, 0, 72, 95, 7, shipX + progress, Config.height / 2, 3);
        }
        if (mode == 1) {
            g.drawRegion(submarineImage, 0, 0, 144, 79, 2, shipX + progress, Config.height / 2, 3);
        }
        for (int i = 0; i < particleCount; i++) {
            g.setColor(mode == 0 ? 14935011 : 7536127);
            g.fillRect(cloudX[i], cloudY[i], 18, 3);
        }
        super.render(g);
    }

    public final void update() {
        if (mode == 0) {
            if (!skipping) {
                // In mode 0 progress follows elapsed time: width 240, seconds 5, totalSeconds 10
                // gives 120 * 5 / 10 = 60.
                progress = Config.width / 2 * seconds / totalSeconds;
            }
        } else {
            progress += 2;
        }
        GameFlags.busy = false;
        // Eases the ship towards the middle of the screen
        shipX = (((Config.width / 2 + shipX) / 2 + shipX) / 2 + shipX) / 2;
        if (mode == 1) {
            shipX = 0;
        }
        for (int i = 0; i < particleCount; i++) {
            // Stars move at half the cloud speed, giving a slower far layer.
            starX[i] -= speed / 2;
            // A streak wraps to the right edge only after it is more than 20 pixels off the left,
            // so it leaves the screen fully first.
            if (starX[i] < -20) {
                starX[i] = Config.width;
            }
        }
        for (int i = 0; i < particleCount; i++) {
            cloudX[i] -= speed;
            if (cloudX[i] < -20) {
                cloudX[i] = Config.width;
            }
        }
        // Speed grows every third frame, by 2 when skipping and 1 otherwise, and is capped at 80
        // or 25 below.
        if (Config.frameCount % 3 == 0) {
            speed += skipping ? 2 : 1;
        }
        if (speed > (skipping ? 80 : 25)) {
            speed = skipping ? 80 : 25;
        }
        currentTime = System.currentTimeMillis();
        // seconds counts whole seconds of wall time between updates and feeds the mode 0 progress
        // formula.
        if (currentTime - lastSecondTime >= 1000L) {
            seconds++;
            lastSecondTime = currentTime;
        }
        if (skipping) {
            // Skipping adds 3 per frame on top of the time-based value, pushing progress to the
            // load threshold sooner.
            progress += 3;
        }
        // Once the ship has crossed the screen, load the data only once
        if (progress >= Config.width / 2 + 30 && !loadStarted) {
            // The flag is set before reading, so a failed load is not retried until resume clears
            // it.
            loadStarted = true;
            Game game = Game.getInstance();
            DataReader reader = null;
            try {
                reader = new DataReader((byte) -105);
                game.world.load(reader);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The reader is closed whether or not the load threw.
                if (reader != null) {
                    reader.close();
                }
            }
        }
        super.update();
    }

    public final void release() {
        super.release();
    }

    public final void handleEvent(int eventId, Object data) {
        if (eventId == 1) {
            Config.changeState(Ids.NEXT_STATE,
                    new Effect(Ids.EXIT_EFFECT, this, 2, null),
                    new Effect(Ids.RETURN_EFFECT, this, 3, null));
        }
        // Skipping is allowed only when DataStore has entries, matching the condition under which
        // resume shows the enter effect.
        if (eventId == 2 && DataStore.getInstance().size() > 0) {
            skipping = true;
            Config.finishTransition();
            transition = null;
        }
        if (eventId == 3) {
            Config.finishTransition();
        }
    }

    public static void clears() {
        instance = null;
        shipImage = null;
        submarineImage = null;
    }
}
