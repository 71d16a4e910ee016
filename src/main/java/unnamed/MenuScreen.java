/*
 * Draws one placed background image relative to the camera. Static tables map a flag value, used
 * as a string key, to its image, and also hold two vectors of names. paintMenu looks the image up
 * by menuFlags and picks a parallax offset for some flags and layers. It then draws the image only
 * if it overlaps the view, adds an animated marker for flag 11, and draws a horizontally mirrored
 * copy when mirroring is on. The static block fills the statics, and clears drops them, so
 * cinitclone must run again before the other methods are used.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.Player;
import app.SourceViewer;
import app.main12.Config;
import app5.CappedTable;
import app5.NamedVector;

public final class MenuScreen {

    public static CappedTable bgItem;
    public static NamedVector newsKey;
    public static NamedVector lastKey;
    public static byte[] rawData;

    /**
     * The image's left edge is menuWidth plus selectedIndex and its top is menuHeight plus
     * itemCount, while menuY is passed to drawRegion as the transform.
     */
    public int menuX;
    public int menuY;
    public short menuFlags;
    public int menuWidth;
    public int menuHeight;
    public int selectedIndex;
    public int itemCount;
    /**
     * Acts as a layer number, and paintMenu uses it to choose the parallax rule.
     */
    public byte dirty;

    public int[] slotX;
    public int[] slotY;

    /**
     * scrollOffsetY shifts horizontally and scrollOffsetX shifts vertically. Both persist between
     * calls, so when no rule matches, the last computed offset stays in effect.
     */
    private int scrollOffsetY = 0;
    private int scrollOffsetX = 0;

    private static int[] keyCodes;

    static {
        Static.regClass(30);
        cinitclone();
    }

    public static void cinitclone() {
        bgItem = new CappedTable("imgNew BgItem");
        newsKey = new NamedVector("vKeyNews");
        lastKey = new NamedVector("vKeyLast");

        keyCodes = new int[]{79, 80, 81, 85, 86, 90, 91, 92, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108};
    }

    /**
     * Empties the containers but keeps them, unlike clears, which sets them to null.
     */
    public static void clearItems() {
        bgItem.clear();
        newsKey.removeAllElements();
        lastKey.removeAllElements();
    }

    /**
     * Scans only newsKey, comparing with equals. A null key gives false, and every element must be
     * a String.
     */
    public static boolean containsItem(String key) {
        for (int i = 0; i < newsKey.size(); i++) {
            if (((String) newsKey.elementAt(i)).equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when menuFlags equals any entry of keyCodes.
     */
    private boolean containsKeyCode() {
        for (int i = 0; i < keyCodes.length; i++) {
            if (menuFlags == keyCodes[i]) {
                return true;
            }
        }
        return false;
    }

    public final void paintMenu(Graphics g) {
        if (SourceViewer.hideItems) {
            return;
        }
        if (menuFlags == 279 && Player.getInstance().level >= 110) {
            return;
        }
        int viewX = SourceViewer.cameraX;
        int viewY = SourceViewer.cameraY;

        Image img;
        // The key is the decimal text of menuFlags, so flag 28 looks up "28".
        if ((img = (Image) bgItem.get(new StringBuffer(String.valueOf(menuFlags)).toString())) != null) {
            if (menuFlags == 96) {
                return;
            }
            // parallax offsets depending on the layer
            if (dirty == 4) {
                // The layer moves at half the camera's speed. For example, viewX 200 gives -100 +
                // 100 = 0.
                scrollOffsetY = -viewX / 2 + 100;
            }
            if (menuFlags == 28 && dirty == 3) {
                scrollOffsetY = -viewX / 3 + 200;
            }
            if ((menuFlags == 67 || menuFlags == 68 || menuFlags == 69 || menuFlags == 70) && dirty == 3) {
                scrollOffsetY = -viewX / 3 + 200;
            }
            // For example, viewX 320 gives -(320 >> 4) + 50 = 30, and viewY 64 gives (64 >> 5) -
            // 15 = -13.
            if (containsKeyCode() && dirty < 4) {
                scrollOffsetY = -(viewX >> 4) + 50;
                scrollOffsetX = (viewY >> 5) - 15;
            }
            // These are the image's top-left map coordinates, which the marker positions itself
            // from.
            int drawX = menuWidth + selectedIndex + scrollOffsetY;
            int drawY = menuHeight + itemCount + scrollOffsetX;

            // Skips drawing unless the image rectangle overlaps the view, which spans the screen's
            // width by its height from viewX, viewY.
            if (menuWidth + selectedIndex + img.getWidth() + scrollOffsetY >= viewX
                    && menuWidth + selectedIndex + scrollOffsetY <= viewX + Config.screenWidth
                    && menuHeight + itemCount + scrollOffsetX + img.getHeight() >= viewY
                    && menuHeight + itemCount + scrollOffsetX <= viewY + Config.screenHeight) {
                // An anchor of 0 places the region by its top-left corner.
                g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), menuY,
                        menuWidth + selectedIndex + scrollOffsetY, menuHeight + itemCount + scrollOffsetX, 0);

                if (menuFlags == 11 && SourceViewer.mapId != 122) {
                    // The clip is a 48 by 14 strip starting 24 below the image's top, which the
                    // two 24-wide frames placed side by side fill.
                    g.setClip(drawX, drawY + 24, 48, 14);
                    for (int i = 0; i < 2; i++) {
                        // The source row switches between 0 and 24 every four ticks of Config.tick
                        // (0-3 gives row 0, 4-7 gives row 24), so the marker animates.
                        g.drawRegion(Player.getInstance().markerImage, 0, (Config.tick % 8 >> 2) * 24, 24, 24, 0, drawX + i * 24, drawY + 24, 0);
                    }
                    // restore the clip to the view
                    g.setClip(SourceViewer.cameraX, SourceViewer.cameraY, Config.screenWidth, Config.screenHeight);
                }
            }

            // mirrored copy around the map's mirror line
            if (SourceViewer.mirror
                    && menuFlags > 137
                    && menuFlags != 156
                    && menuFlags != 159
                    && menuFlags != 157
                    && menuFlags != 165
                    && menuFlags != 167
                    && menuFlags != 168
                    && menuFlags != 169
                    && menuFlags != 170
                    && menuFlags != 238
                    && SourceViewer.mirrorX - (menuWidth + selectedIndex + scrollOffsetY) >= viewX
                    && SourceViewer.mirrorX - (menuWidth + selectedIndex + scrollOffsetY + img.getWidth()) <= viewX + Config.screenWidth
                    && menuHeight + itemCount + scrollOffsetX + img.getHeight() >= viewY
                    && menuHeight + itemCount + scrollOffsetX <= viewY + Config.screenHeight
                    && (menuFlags < 241 || menuFlags >= 266)) {
                // Transform 2 mirrors the image horizontally. With mirrorX 500, a left edge of 100
                // and a width of 40, x is 360, so the copy's right edge lands at 400, the
                // reflection of the left edge.
                g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), 2,
                        SourceViewer.mirrorX - (menuWidth + selectedIndex + scrollOffsetY) - img.getWidth(),
                        menuHeight + itemCount + scrollOffsetX, 0);
            }
        }
    }

    /**
     * After this, clearItems, containsItem and paintMenu fail on the null containers until
     * cinitclone runs again.
     */
    public static void clears() {
        bgItem = null;
        newsKey = null;
        lastKey = null;
        rawData = null;
        keyCodes = null;
    }
}
