/*
 * Runs a singleton cut-scene screen: two layers of stars scroll left behind a ship image that
 * moves right across the screen, in one of two visual modes. In mode 0 the ship's offset follows
 * elapsedSeconds/duration, unless the player confirms a skip through the dialog, which sets
 * boosting and speeds everything up; mode 1 just adds 2 per update. Once the offset passes half
 * the screen width plus 30, profile progress is saved once. Callers set the public mode, duration
 * and lastSecondTime fields, and reset() clears the boost and finished flags.
 */
package g;

import app.main6.Settings;

import javax.microedition.lcdui.Image;

public final class GameScreen extends BaseScreen implements ActionHandler {

    private static GameScreen instance;
    private static Image shipImage;
    private static Image alternateShipImage;
    public byte mode;
    private int speed = 5;
    private int[] slowStarX;
    private int[] slowStarY;
    private int[] fastStarX;
    private int[] fastStarY;
    private int baseX;
    private int starCount = 20;
    public short elapsedSeconds;
    public short duration;
    public long lastSecondTime;
    public long currentTime;
    private boolean boosting;
    private boolean finished;
    private int offsetX;

    static {
        Static.regClass(61);
        cinitclone();
    }

    /**
     * Loads both ship images into the static fields; after clears() they stay null until this runs
     * again.
     */
    public static void cinitclone() {
        shipImage = ImageLoader.loadImage("/mainImage/myTexture2dfutherShip.png");
        alternateShipImage = ImageLoader.loadImage("/mainImage/taungam.png");
    }

    public GameScreen() {
        slowStarX = new int[starCount];
        slowStarY = new int[starCount];
        for (int i = 0; i < starCount; i++) {
            slowStarX[i] = RandomUtil.nextInt(0, Settings.screenWidth);
            // Stars are spaced evenly down the screen: a height of 320 with 20 stars gives rows 0,
            // 16, …, 304, and any remainder from the integer division is left unused at the
            // bottom.
            slowStarY[i] = i * (Settings.screenHeight / starCount);
        }
        fastStarX = new int[starCount];
        fastStarY = new int[starCount];
        for (int i = 0; i < starCount; i++) {
            fastStarX[i] = RandomUtil.nextInt(0, Settings.screenWidth);
            fastStarY[i] = i * (Settings.screenHeight / starCount);
        }
    }

    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    public final void reset() {
        boosting = false;
        finished = false;
        // The skip action is offered only in mode 0 and only when GameData reports a count above
        // zero; its id 1 opens the confirmation dialog in handleAction.
        if (GameData.getInstance().getCount() > 0 && mode == 0) {
            menuAction = new MenuAction(Texts.SKIP, this, 1, null);
        } else {
            menuAction = null;
        }
        offsetX = 0;
        super.reset();
    }

    public final void paint(Painter g) {
        g.setColor(mode == 0 ? 0 : 3056895);
        g.fillRect(0, 0, Settings.screenWidth, Settings.screenHeight);
        for (int i = 0; i < starCount; i++) {
            g.setColor(mode == 0 ? 14802654 : 11140863);
            g.fillRect(slowStarX[i], slowStarY[i], 10, 2);
        }
        if (mode == 0) {
            g.drawFrame(shipImage, 0, 0, 72, 95, 7, baseX + offsetX, Settings.screenHeight / 2, 3);
        }
        if (mode == 1) {
            g.drawFrame(alternateShipImage, 0, 0, 144, 79, 2, baseX + offsetX, Settings.screenHeight / 2, 3);
        }
        for (int i = 0; i < starCount; i++) {
            g.setColor(mode == 0 ? 14935011 : 7536127);
            g.fillRect(fastStarX[i], fastStarY[i], 18, 3);
        }
        super.paint(g);
    }

    public final void update() {
        if (mode == 0) {
            if (!boosting) {
                // Evaluated left to right, so a width of 240 with 3 of 10 seconds gives 120*3/10 =
                // 36; duration must be nonzero here or the division throws.
                offsetX = Settings.screenWidth / 2 * elapsedSeconds / duration;
            }
        } else {
            offsetX += 2;
        }

        GameState.active = false;
        // eases the base position towards the screen centre
        baseX = (((Settings.screenWidth / 2 + baseX) / 2 + baseX) / 2 + baseX) / 2;
        // Mode 1 discards the easing, so the ship is drawn at offsetX alone.
        if (mode == 1) {
            baseX = 0;
        }
        for (int i = 0; i < starCount; i++) {
            // Slow stars move at half speed with integer division, so a speed of 5 moves them 2
            // pixels.
            slowStarX[i] -= speed / 2;
            if (slowStarX[i] < -20) {
                slowStarX[i] = Settings.screenWidth;
            }
        }
        for (int i = 0; i < starCount; i++) {
            fastStarX[i] -= speed;
            if (fastStarX[i] < -20) {
                fastStarX[i] = Settings.screenWidth;
            }
        }
        // Speed rises every third frame, by 2 when boosting, and is then capped at 80 when
        // boosting or 25 otherwise.
        if (Settings.frameCount % 3 == 0) {
            speed += boosting ? 2 : 1;
        }
        if (speed > (boosting ? 80 : 25)) {
            speed = boosting ? 80 : 25;
        }
        currentTime = System.currentTimeMillis();
        // At most one second is counted per update, so a long stall between frames still adds only
        // one.
        if (currentTime - lastSecondTime >= 1000L) {
            elapsedSeconds++;
            lastSecondTime = currentTime;
        }
        if (boosting) {
            offsetX += 3;
        }
        // The finished flag makes the save run once per reset even though offsetX keeps growing.
        if (offsetX >= Settings.screenWidth / 2 + 30 && !finished) {
            finished = true;
            Profile profile = Profile.getInstance();
            RecordWriter writer = null;
            try {
                writer = new RecordWriter((byte) -105);
                profile.progress.save(writer);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (writer != null) {
                    writer.close();
                }
            }
        }
        super.update();
    }

    public final void dispose() {
        super.dispose();
    }

    public final void handleAction(int i, Object o) {
        if (i == 1) {
            Settings.showDialog(Texts.SKIP_PROMPT, new MenuAction(Texts.YES, this, 2, null), new MenuAction(Texts.NO, this, 3, null));
        }

        // The skip is accepted only if the count is still above zero; otherwise the dialog stays
        // open.
        if (i == 2 && GameData.getInstance().getCount() > 0) {
            boosting = true;
            Settings.closeDialog();
            menuAction = null;
        }

        if (i == 3) {
            Settings.closeDialog();
        }
    }

    /**
     * The next getInstance() then builds a fresh screen with new random star positions.
     */
    public static void clears() {
        instance = null;
        shipImage = null;
        alternateShipImage = null;
    }
}
