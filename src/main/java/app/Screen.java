/*
 * Draws one placed scenery item each frame at its position plus a view-dependent scroll offset,
 * using images shared by all instances and looked up by the item's type. Static state shared
 * across instances is an image store keyed by the type as a decimal string, two named key lists
 * and a table of type values that get slow two-axis scrolling. cinitclone builds these stores,
 * reset empties them, and clears sets them to null, so cinitclone must run again before paint,
 * reset or containsNewsKey are used after clears. paint reads Stage's view origin, the Settings
 * screen size and Player state, and draws an overlay for type 11 and a mirrored copy for some
 * types.
 */
package app;

import app.main3.Settings;

import javax.microedition.lcdui.Image;

public final class Screen {
    public int id;
    public int transform;
    public short type;
    public int x;
    public int y;
    public int originX;
    public int originY;
    public byte layer;
    public int[] data;
    public int[] extraData;
    public static ImageStore images;
    public static NamedVector newsKeys;
    public static NamedVector lastKeys;
    public static byte[] buffer;
    /**
     * Instance offsets change only when a parallax rule matches in paint, so they keep the last
     * value set; at their starting value of 0 the item draws at its own position.
     */
    private int offsetX = 0;
    private int offsetY = 0;
    /**
     * Type values that, on layers below 4, scroll on both axes at a fraction of the view speed in
     * paint.
     */
    private static int[] parallaxTypes;

    static {
        Static.regClass(30);
        // Running cinitclone from the static initializer makes the stores exist before any item is
        // painted.
        cinitclone();
    }

    /**
     * Builds new stores; this is the only way to restore them after clears.
     */
    public static void cinitclone() {
        images = new ImageStore("imgNew BgItem");
        newsKeys = new NamedVector("vKeyNews");
        lastKeys = new NamedVector("vKeyLast");
        parallaxTypes = new int[]{79,
                80, 81, 85, 86, 90, 91, 92, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108};
    }

    /**
     * Empties the stores but keeps the objects, unlike clears.
     */
    public static void reset() {
        images.clear();
        newsKeys.removeAllElements();
        lastKeys.removeAllElements();
    }

    /**
     * Linear scan with String.equals; a null key returns false because equals(null) is false.
     */
    public static boolean containsNewsKey(String key) {
        for (int i = 0; i
                < newsKeys.size(); i++) {
            if (((String) newsKeys.elementAt(i))
                    .equals(key)) {
                return true;
            }
        }
        return false;
    }

    private boolean isParallaxType() {
        for (int i = 0; i
                < parallaxTypes.length; i++) {
            if (type
                    == parallaxTypes[i]) {
                return true;
            }
        }
        return false;
    }

    public final void paint(Painter g) {
        if (DrawState.skipItems) {
            return;
        }
        // Type 279 stops drawing once the current stage's progress reaches 110.
        if (type
                == 279
                && Stage.current().progress
                >= 110) {
            return;
        }
        int viewX = Stage.viewX;
        int viewY = Stage.viewY;
        Image image;
        // If the store has no image for this type, nothing is drawn, including the mirrored copy.
        if ((image = (Image) images.get(new StringBuffer(String.valueOf(type))
                .toString())) != null) {
            if (type
                    == 96) {
                return;
            }
            // background layers scroll slower than the view
            if (layer
                    == 4) {
                // Example: viewX 400 gives offsetX -200 + 100 = -100, so the item moves half as
                // fast as the view.
                offsetX = -viewX
                        / 2 + 100;
            }
            if (type
                    == 28
                    && layer
                    == 3) {
                // Example: viewX 300 gives -100 + 200 = 100, a third of the view speed.
                offsetX = -viewX
                        / 3 + 200;
            }
            if ((type
                    == 67
                    || type
                    == 68
                    || type
                    == 69
                    || type
                    == 70)
                    && layer
                    == 3) {
                offsetX = -viewX
                        / 3 + 200;
            }
            // This rule comes last, so it overrides the layer 3 rules for any type it matches.
            // Example: viewX 160 and viewY 64 give offsetX -10 + 50 = 40 and offsetY 2 - 15 = -13.
            if (isParallaxType()
                    && layer
                    < 4) {
                offsetX = -(viewX
                        >> 4) + 50;
                offsetY = (viewY
                        >> 5) - 15;
            }
            // drawX and drawY are only used for the type 11 overlay; the main draw repeats the
            // same sums.
            int drawX = x
                    + originX
                    + offsetX;
            int drawY = y
                    + originY
                    + offsetY;
            // Draws only when the image rectangle overlaps the screen-sized area at the view
            // origin on both axes, with the edges counting as overlap.
            if (x
                    + originX
                    + image.getWidth()
                    + offsetX
                    >= viewX
                    && x
                    + originX
                    + offsetX
                    <= viewX
                    + Settings.screenWidth
                    && y
                    + originY
                    + offsetY
                    + image.getHeight() >= viewY
                    && y
                    + originY
                    + offsetY
                    <= viewY
                    + Settings.screenHeight) {
                g.drawRegion(image,
                        0, 0,
                        Painter.getWidth(image),
                        Painter.getHeight(image),
                        transform,
                        x
                        + originX
                        + offsetX,
                        y
                        + originY
                        + offsetY,
                        0);
                // Unless Player.state is 122, this draws two 24-pixel tiles from the player sprite
                // side by side in a 48x14 clip 24 pixels below the item top. The source row (frame
                // % 8 >> 2) * 24 switches between 0 and 24 every four frames; for example, frame 5
                // gives 5 >> 2 = 1, which is row 24.
                if (type
                        == 11
                        && Player.state
                        != 122) {
                    g.setClip(drawX,
                            drawY + 24, 48, 14);
                    for (int i = 0; i < 2; i++) {
                        g.drawRegion(Player.sprite,
                                0,
                                (Settings.frame
                                % 8 >> 2) * 24, 24, 24, 0, drawX + i * 24, drawY + 24, 0);
                    }
                    // Puts the clip back to the stage view so later draws are not cut to the
                    // overlay strip.
                    g.setClip(Stage.viewX,
                            Stage.viewY,
                            Stage.viewWidth,
                            Stage.viewHeight);
                }
            }
            // mirrored copy around the player's x position
            if (Player.isMirroring()
                    && type
                    > 137
                    && type
                    != 156
                    && type
                    != 159
                    && type
                    != 157
                    && type
                    != 165
                    && type
                    != 167
                    && type
                    != 168
                    && type
                    != 169
                    && type
                    != 170
                    && type
                    != 238
                    && Player.x
                    - (x
                    + originX
                    + offsetX)
                    >= viewX
                    && Player.x
                    - (x
                    + originX
                    + offsetX
                    + image.getWidth()) <= viewX
                    + Settings.screenWidth
                    && y
                    + originY
                    + offsetY
                    + image.getHeight() >= viewY
                    && y
                    + originY
                    + offsetY
                    <= viewY
                    + Settings.screenHeight
                    && (type
                    < 241
                    || type
                    >= 266)) {
                // Left edge is Player.x minus the item's left minus its width. Example: Player.x
                // 500, left 120 and width 40 give 340. Types above 137 qualify except the listed
                // ones and 241 to 265.
                g.drawRegion(image,
                        0, 0,
                        Painter.getWidth(image),
                        Painter.getHeight(image),
                        2,
                        Player.x
                        - (x
                        + originX
                        + offsetX)
                        - Painter.getWidth(image),
                        y
                        + originY
                        + offsetY,
                        0);
            }
        }
    }

    /**
     * After this, paint, reset and containsNewsKey throw NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        images = null;
        newsKeys = null;
        lastKeys = null;
        buffer = null;
        parallaxTypes = null;
    }
}
