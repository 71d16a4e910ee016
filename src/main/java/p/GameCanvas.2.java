/*
 * Draws one placed image item, whose picture is looked up in a shared static image table keyed by
 * its numeric type. Paint gives some layers a camera-relative shift, skips items outside the view,
 * adds a two-tile animated strip under type 11 and can draw a reflected copy about Player.x. The
 * static tables are built by cinitclone from the static initializer, emptied by resetTables and
 * nulled by clears, so cinitclone must run again after clears before paint or hasNewKey are used.
 */
package p;

import javax.microedition.lcdui.Image;

import app.main11.Settings;

public final class GameCanvas {
    public int index;
    public int transform;
    public short type;
    public int x;
    public int y;
    public int offsetX;
    public int offsetY;
    public byte layer;
    public int[] params;
    public int[] extras;
    public static NamedHashtable images;
    public static NamedVector keyNews;
    public static NamedVector keyLast;
    public static byte[] rawData;
    /**
     * Shifts are instance state and are never reset, so a value set by an earlier paint carries
     * over to later ones.
     */
    private int shiftX = 0;
    private int shiftY = 0;
    private static int[] specialTypes;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
        images = new NamedHashtable("imgNew BgItem");
        keyNews = new NamedVector("vKeyNews");
        keyLast = new NamedVector("vKeyLast");
        specialTypes = new int[]{79,
                80, 81, 85, 86, 90, 91, 92, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108};
    }

    public static void resetTables() {
        images.clear();
        keyNews.removeAllElements();
        keyLast.removeAllElements();
    }

    /**
     * Linear scan with equals, so every element of keyNews must be a String or the cast throws.
     */
    public static boolean hasNewKey(String s) {
        for (int i = 0; i < keyNews.size(); i++) {
            if (((String) keyNews.elementAt(i)).equals(s)) {
                return true;
            }
        }
        return false;
    }

    private boolean isSpecialType() {
        for (int i = 0; i < specialTypes.length; i++) {
            if (type == specialTypes[i]) {
                return true;
            }
        }
        return false;
    }

    public final void paint(GameGraphics g) {
        if (GameState.hideItems) {
            return;
        }
        // Type 279 stops drawing once the camera target's progress reaches 110.
        if (type == 279 && Camera.getTarget().progress >= 110) {
            return;
        }
        int viewX = Camera.x;
        int viewY = Camera.y;
        Image image;
        // The key is the decimal text of type; a type with no stored image draws nothing.
        if ((image = (Image) images.get(new StringBuffer(String.valueOf(type))
                .toString())) != null) {
            // Type 96 is never drawn, even with a stored image.
            if (type == 96) {
                return;
            }
            // parallax shift for background layers
            if (layer == 4) {
                // Half-speed parallax, for example Camera.x 300 gives shiftX -150 + 100 = -50.
                shiftX = -viewX / 2 + 100;
            }
            if (type == 28 && layer == 3) {
                shiftX = -viewX / 3 + 200;
            }
            if ((type == 67 || type == 68 || type == 69 || type == 70) && layer == 3) {
                shiftX = -viewX / 3 + 200;
            }
            // Special types below layer 4 also shift vertically, for example viewX 320 and viewY
            // 64 give shiftX -20 + 50 = 30 and shiftY 2 - 15 = -13.
            if (isSpecialType() && layer < 4) {
                shiftX = -(viewX >> 4) + 50;
                shiftY = (viewY >> 5) - 15;
            }
            int drawX = x + offsetX + shiftX;
            int drawY = y + offsetY + shiftY;
            // Draws only if the shifted image rectangle overlaps the camera view.
            if (x + offsetX + image.getWidth() + shiftX >= viewX
                    && x + offsetX + shiftX <= viewX + Settings.screenWidth
                    && y + offsetY + shiftY + image.getHeight() >= viewY
                    && y + offsetY + shiftY <= viewY + Settings.screenHeight) {
                g.drawRegion(image, 0, 0,
                        GameGraphics.getWidth(image),
                        GameGraphics.getHeight(image),
                        transform,
                        x + offsetX + shiftX,
                        y + offsetY + shiftY,
                        0);
                if (type == 11 && Player.state != 122) {
                    // animated marker clipped below the item, then the view clip is restored
                    g.setClip(drawX, drawY + 24, 48, 14);
                    for (int col = 0; col < 2; col++) {
                        // (frameCount % 8) >> 2 is 0 for frames 0 to 3 and 1 for 4 to 7, so the
                        // source row alternates between 0 and 24 every four frames.
                        g.drawRegion(Player.markImage, 0,
                                (Settings.frameCount % 8 >> 2) * 24, 24, 24, 0, drawX + col * 24, drawY + 24, 0);
                    }
                    // Resets the clip to the camera rectangle, not to whatever clip was set
                    // before.
                    g.setClip(Camera.x, Camera.y, Camera.width, Camera.height);
                }
            }
            // mirrored copy of the item around the player's x position
            if (Player.isActive()
                    && type > 137
                    && type != 156
                    && type != 159
                    && type != 157
                    && type != 165
                    && type != 167
                    && type != 168
                    && type != 169
                    && type != 170
                    && type != 238
                    && Player.x - (x + offsetX + shiftX) >= viewX
                    && Player.x - (x + offsetX + shiftX + image.getWidth()) <= viewX + Settings.screenWidth
                    && y + offsetY + shiftY + image.getHeight() >= viewY
                    && y + offsetY + shiftY <= viewY + Settings.screenHeight
                    && (type < 241 || type >= 266)) {
                // The copy's right edge sits at Player.x minus the item's left edge, for example
                // Player.x 500, left 100 and width 40 place it from 360 to 400.
                g.drawRegion(image, 0, 0,
                        GameGraphics.getWidth(image),
                        GameGraphics.getHeight(image),
                        2,
                        Player.x - (x + offsetX + shiftX) - GameGraphics.getWidth(image),
                        y + offsetY + shiftY,
                        0);
            }
        }
    }

    /**
     * Nulls specialTypes too, so isSpecialType and paint throw until cinitclone runs again.
     */
    public static void clears() {
        images = null;
        keyNews = null;
        keyLast = null;
        rawData = null;
        specialTypes = null;
    }
}
