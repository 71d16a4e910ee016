/*
 * Draws one background item per instance from images held in a shared static table keyed by the
 * decimal string of flags. It offsets each item by parallax values chosen from flags and mode, and
 * draws it only when it overlaps the camera rectangle. For some flags it also draws a mirrored
 * copy placed relative to Player.cx. The static lists and the table are built at class load,
 * emptied by resetLists and nulled by clears; after clears, calls that read them fail with
 * NullPointerException until cinitclone runs again.
 */
package b;

import app.main.Config;

import javax.microedition.lcdui.Image;

public final class Screen {

    public int xOffset, yOffset;

    public short flags;

    public int width,
            height,
            frameCount,
            frameWidth;

    public byte mode;

    public int[] xs;

    public int[] ys;

    public static MyHashtable bgItem;

    public static MyVector vKeyNews;

    public static MyVector vKeyLast;

    public static byte[] data;

    private static int[] codes;

    /**
     * tick and phase persist between paints and are reassigned only in some branches below, so an
     * item matching none of them keeps its last values, starting at 0.
     */
    private int tick = 0;

    private int phase = 0;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
        bgItem = new MyHashtable("imgNew BgItem");
        vKeyNews = new MyVector("vKeyNews");
        vKeyLast = new MyVector("vKeyLast");
        codes = new int[]
                {
                        79, 80, 81,
                        85, 86,
                        90, 91, 92,
                        99, 100, 101, 102, 103, 104, 105, 106, 107, 108
                };
    }

    public static void resetLists() {
        bgItem.clear();
        vKeyNews.removeAllElements();
        vKeyLast.removeAllElements();
    }

    /**
     * Each element is cast to String, so vKeyNews must hold only Strings; a null argument returns
     * false.
     */
    public static boolean containsString(String se) {
        for (int i = 0; i < vKeyNews.size(); i++) {
            if (((String) vKeyNews.elementAt(i)).equals(se)) {
                return true;
            }
        }
        return false;
    }

    private boolean isCodeListed() {
        for (int i = 0; i < codes.length; i++) {
            if (flags == codes[i]) {
                return true;
            }
        }
        return false;
    }

    public final void paint(MyGraphics g) {

        if (GameState.skipPaint) {
            return;
        }

        if (flags == 279 && GameScreen.getMainChar().status >= 110) {
            return;
        }

        final int ROW = GameScreen.camX;

        final int COLUMN = GameScreen.camY;

        Image image;
        if ((image = (Image) bgItem.get(new StringBuffer(String.valueOf(flags))
                .toString())) != null) {
            // Items with flags 96 are never drawn, even when an image is cached for them.
            if (flags == 96) {
                return;
            }

            // parallax offsets depend on the layer mode
            if (mode == 4)
                tick = -ROW / 2 + 100;

            if (flags == 28 && mode == 3)
                tick = -ROW / 3 + 200;

            if ((flags == 67 || flags == 68 || flags == 69 || flags == 70) && mode == 3)
                tick = -ROW / 3 + 200;

            // This runs after the other offset rules and so overrides them; for example camX 320
            // and camY 640 give tick -20+50 = 30 and phase 20-15 = 5.
            if (isCodeListed() && mode < 4) {
                tick = -(ROW >> 4) + 50;
                phase = (COLUMN >> 5) - 15;
            }

            final int x = width + frameCount + tick;
            final int y = height + frameWidth + phase;

            // only draw when the item overlaps the visible area
            if (x + image.getWidth() >= ROW
                    && x <= ROW + Config.screenWidth
                    && y + image.getHeight() >= COLUMN
                    && y <= COLUMN + Config.screenHeight) {
                // yOffset goes in the same argument slot that the mirrored draw below sets to 2.
                g.drawRegion(image, 0, 0, MyGraphics.getImageWidth(image), MyGraphics.getImageHeight(image),
                        yOffset, x, y, 0);

                if (flags == 11 && Player.mapId != 122) {
                    g.setClip(x, y + 24, 48, 14);
                    for (int i = 0; i < 2; i++) {
                        // The source row (gameTick % 8 >> 2) * 24 is 0 for ticks 0–3 and 24 for
                        // ticks 4–7, so two frames alternate every four ticks; two 24-wide tiles
                        // fill the 48-wide clip.
                        g.drawRegion(Player.indicatorImage, 0, (Config.gameTick % 8 >> 2) * 24, 24, 24, 0,
                                x + i * 24, y + 24, 0);
                    }
                    // Restores the camera clip so later drawing is not limited to the indicator
                    // strip.
                    g.setClip(GameScreen.camX, GameScreen.camY, GameScreen.clipWidth, GameScreen.clipHeight);
                }
            }

            // mirrored copy placed relative to the player's position
            if (Player.isActive()
                    && flags > 137
                    && flags != 156
                    && flags != 159
                    && flags != 157
                    && flags != 165
                    && flags != 167
                    && flags != 168
                    && flags != 169
                    && flags != 170
                    && flags != 238
                    && Player.cx - x >= ROW
                    && Player.cx - (x + image.getWidth()) <= ROW + Config.screenWidth
                    && y + image.getHeight() >= COLUMN
                    && y <= COLUMN + Config.screenHeight
                    && (flags < 241 || flags >= 266)) {
                // With cx 1000, x 300 and width 50, the copy starts at 650, so its right edge sits
                // at 700 = cx - x.
                g.drawRegion(image, 0, 0, MyGraphics.getImageWidth(image), MyGraphics.getImageHeight(image), 2,
                        Player.cx - x - MyGraphics.getImageWidth(image), y, 0);
            }
        }
    }

    public static void clears() {
        bgItem = null;
        vKeyNews = null;
        vKeyLast = null;
        data = null;
        codes = null;
    }
}
