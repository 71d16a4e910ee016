/*
 * Draws one background item per instance, looking up its image by id in the shared imageTable and
 * placing it at x+offsetX+shiftX, y+offsetY+shiftY against the Camera view. paint recomputes the
 * shift fields for parallax layers, skips items outside the screen, adds an animated strip for one
 * id and may draw a horizontally mirrored copy. The static tables are built by cinitclone, emptied
 * by resetAll and nulled by clears, so cinitclone must run again before any use after clears.
 */
package app;

import app.main5.GameConfig;

import javax.microedition.lcdui.Image;

public final class GameScreen {
    public int kind;
    public int transform;
    public short id;
    public int x;
    public int y;
    public int offsetX;
    public int offsetY;
    public byte layer;
    public int[] params;
    public int[] values;
    /**
     * Keyed by the item id written as a decimal string; an id with no entry is never drawn.
     */
    public static NamedHashtable imageTable;
    public static NamedVector newKeys;
    public static NamedVector lastKeys;
    public static byte[] data;
    /**
     * Kept across paints and only overwritten when the item's id and layer match a case in paint,
     * so otherwise it holds its last value, starting at 0.
     */
    private int shiftX = 0;
    private int shiftY = 0;
    /**
     * Ids whose items get the slow two-axis parallax in paint when their layer is below 4.
     */
    private static int[] codes;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
        imageTable = new NamedHashtable("imgNew BgItem");
        newKeys = new NamedVector("vKeyNews");
        lastKeys = new NamedVector("vKeyLast");
        codes = new int[]{79,
                80, 81, 85, 86, 90, 91, 92, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108};
    }

    public static void resetAll() {
        imageTable.clear();
        newKeys.removeAllElements();
        lastKeys.removeAllElements();
    }

    /**
     * Linear scan of newKeys comparing with equals, true at the first match; an empty vector gives
     * false.
     */
    public static boolean contains(String s) {
        for (int i = 0; i
                < newKeys.size(); i++) {
            if (((String) newKeys.elementAt(i))
                    .equals(s)) {
                return true;
            }
        }
        return false;
    }

    private boolean containsCode() {
        for (int i = 0; i
                < codes.length; i++) {
            if (id
                    == codes[i]) {
                return true;
            }
        }
        return false;
    }

    public final void paint(GameGraphics g) {
        if (RenderState.drawDisabled) {
            return;
        }
        // Id 279 is hidden once the hero's level reaches 110.
        if (id
                == 279
                && Camera.getHero().level
                >= 110) {
            return;
        }
        int i = Camera.viewX;
        int i1 = Camera.viewY;
        Image image;
        // The lookup comes before the id 96 check, so id 96 draws nothing whether or not it has an
        // image.
        if ((image = (Image) imageTable.get(new StringBuffer(String.valueOf(id))
                .toString())) != null) {
            if (id
                    == 96) {
                return;
            }
            // parallax shift depending on the layer
            if (layer
                    == 4) {
                // Example: viewX 300 gives shiftX -300/2+100 = -50.
                shiftX = -i
                        / 2 + 100;
            }
            if (id
                    == 28
                    && layer
                    == 3) {
                shiftX = -i
                        / 3 + 200;
            }
            if ((id
                    == 67
                    || id
                    == 68
                    || id
                    == 69
                    || id
                    == 70)
                    && layer
                    == 3) {
                shiftX = -i
                        / 3 + 200;
            }
            // This case needs layer below 4, so it never overlaps the layer 4 case. Example: viewX
            // 320 and viewY 64 give shiftX -(320>>4)+50 = 30 and shiftY (64>>5)-15 = -13.
            if (containsCode()
                    && layer
                    < 4) {
                shiftX = -(i
                        >> 4) + 50;
                shiftY = (i1
                        >> 5) - 15;
            }
            // i2 and i3 are the drawn top-left corner, reused below to place the overlay strip.
            int i2 = x
                    + offsetX
                    + shiftX;
            int i3 = y
                    + offsetY
                    + shiftY;
            // draw only when the image overlaps the visible area
            if (x
                    + offsetX
                    + image.getWidth()
                    + shiftX
                    >= i
                    && x
                    + offsetX
                    + shiftX
                    <= i
                    + GameConfig.screenWidth
                    && y
                    + offsetY
                    + shiftY
                    + image.getHeight() >= i1
                    && y
                    + offsetY
                    + shiftY
                    <= i1
                    + GameConfig.screenHeight) {
                g.drawRegion(image,
                        0, 0,
                        GameGraphics.imageWidth(image),
                        GameGraphics.imageHeight(image),
                        transform,
                        x
                        + offsetX
                        + shiftX,
                        y
                        + offsetY
                        + shiftY,
                        0);
                // Item 11 gets an animated overlay while Hero.action is not 122.
                if (id
                        == 11
                        && Hero.action
                        != 122) {
                    // The clip is a 48x14 band starting 24 pixels below the item's top, so only
                    // the top 14 rows of each 24x24 frame show.
                    g.setClip(i2,
                            i3 + 24, 48, 14);
                    for (int i4 = 0; i4 < 2; i4++) {
                        // Two frames side by side; (frameCount % 8 >> 2) * 24 picks source row 0
                        // for counts 0-3 and 24 for 4-7, so the frame swaps every four frames.
                        g.drawRegion(Hero.effectImage,
                                0,
                                (GameConfig.frameCount
                                % 8 >> 2) * 24, 24, 24, 0, i2 + i4 * 24, i3 + 24, 0);
                    }
                    // Resets the clip to the camera view rectangle.
                    g.setClip(Camera.viewX,
                            Camera.viewY,
                            Camera.viewWidth,
                            Camera.viewHeight);
                }
            }
            // mirrored copy around the hero's mirror axis
            if (Hero.isMirrorMode()
                    && id
                    > 137
                    && id
                    != 156
                    && id
                    != 159
                    && id
                    != 157
                    && id
                    != 165
                    && id
                    != 167
                    && id
                    != 168
                    && id
                    != 169
                    && id
                    != 170
                    && id
                    != 238
                    && Hero.mirrorX
                    - (x
                    + offsetX
                    + shiftX)
                    >= i
                    && Hero.mirrorX
                    - (x
                    + offsetX
                    + shiftX
                    + image.getWidth()) <= i
                    + GameConfig.screenWidth
                    && y
                    + offsetY
                    + shiftY
                    + image.getHeight() >= i1
                    && y
                    + offsetY
                    + shiftY
                    <= i1
                    + GameConfig.screenHeight
                    && (id
                    < 241
                    || id
                    >= 266)) {
                // Transform 2 flips the image, and its left edge is mirrorX minus the item's left
                // minus the width, so the copy's right edge sits at mirrorX minus the item's left.
                // Example: mirrorX 400, left 100, width 50 draws at 250.
                g.drawRegion(image,
                        0, 0,
                        GameGraphics.imageWidth(image),
                        GameGraphics.imageHeight(image),
                        2,
                        Hero.mirrorX
                        - (x
                        + offsetX
                        + shiftX)
                        - GameGraphics.imageWidth(image),
                        y
                        + offsetY
                        + shiftY,
                        0);
            }
        }
    }

    /**
     * Drops every static reference, unlike resetAll which only empties the collections; contains
     * and paint need cinitclone again after this.
     */
    public static void clears() {
        imageTable = null;
        newKeys = null;
        lastKeys = null;
        data = null;
        codes = null;
    }
}
