/*
 * Draws the game's shared UI chrome: the bottom soft-key bar, a tabbed and decorated panel, a box
 * with cut corners and a plain bordered rectangle. All state is static. The class initializer
 * calls cinitclone, which sets the panel fill colour and loads the six frame images that drawPanel
 * places around the panel, and clears wipes that state again. drawPanel therefore needs cinitclone
 * to have run after any call to clears. The other drawing methods read only shared settings, key
 * bar state and their own arguments.
 */
package game;

import game.main.Settings;

import javax.microedition.lcdui.Image;

public final class Textures
{
    private static int frameColor;
    private static Image[] frameImages;
    public static int defaultHeight;

    static
    {
        Static.regClass(60);
        // Running setup here means the frame images are loaded before any drawing method can be
        // reached.
        cinitclone();
    }

    public static void cinitclone()
    {
        frameColor = 15787715;
        frameImages = new Image[6];
        for (int i = 0; i < frameImages.length; i++) {
            // Loads images numbered 1 to 6 into slots 0 to 5, so slot i holds file i + 1, and
            // drawPanel uses every one of the six slots.
            frameImages[i] = ImageLoader.loadImage(new StringBuffer("/mainImage/myTexture2dgoc")
                    .append(i + 1).append(".png").toString());
        }
        defaultHeight = 24;
        ImageLoader.loadImage("/mainImage/myTexture2dcheck.png");
    }

    public Textures()
    {
        int[] values = {15970400, -844109861, 2250052, 16374659, 15906669, 12931125, 3108954};
    }

    // A key paints itself when its position is set; otherwise the default button image and label are drawn on the bottom bar.
    public static void drawSoftKeys(final GameGraphics g, final SoftKey firstKey, final SoftKey secondKey, final SoftKey thirdKey)
    {
        boolean enabled = Settings.enabled;
        GameFont font = GameFont.instance;
        // A key is drawn only if it exists and its label has a non-zero width, so an empty label
        // hides that slot completely.
        if (firstKey != null && font.stringWidth(firstKey.label) > 0) {
            // The first key paints itself when x is zero or more, while the other two keys need x
            // to be strictly positive.
            if (firstKey.x >= 0 && firstKey.y > 0) {
                firstKey.paint(g);
            }
            else {
                // The slot whose index matches KeyBar.selectedIndex (0, 1 or 2) gets the selected
                // image. The image top sits one pixel above the bar, and the label sits 7 pixels
                // lower, at screenHeight - barHeight + 6.
                g.drawImage(KeyBar.selectedIndex == 0 ? ButtonImages.selected : ButtonImages.normal,
                        1, Settings.screenHeight - KeyBar.barHeight - 1, 0);
                font.drawString(g, firstKey.label, 35, Settings.screenHeight - KeyBar.barHeight + 3 + 3, 2);
            }
        }
        if (secondKey != null && font.stringWidth(secondKey.label) > 0) {
            if (secondKey.x > 0 && secondKey.y > 0) {
                secondKey.paint(g);
            }
            else {
                // In the centre slot the image starts 35 pixels left of mid-screen and the label
                // is drawn at mid-screen, matching the left slot's offsets of 1 and 35.
                g.drawImage(KeyBar.selectedIndex == 1 ? ButtonImages.selected : ButtonImages.normal,
                        Settings.screenWidth / 2 - 35, Settings.screenHeight - KeyBar.barHeight - 1, 0);
                font.drawString(g, secondKey.label, Settings.screenWidth / 2,
                        Settings.screenHeight - KeyBar.barHeight + 3 + 3, 2);
            }
        }
        if (thirdKey != null && font.stringWidth(thirdKey.label) > 0) {
            if (thirdKey.x > 0 && thirdKey.y > 0) {
                thirdKey.paint(g);
                return;
            }
            // The right slot is placed from canvasWidth rather than screenWidth, with the image at
            // canvasWidth - 71 and the label at canvasWidth - 35.
            g.drawImage(KeyBar.selectedIndex == 2 ? ButtonImages.selected : ButtonImages.normal,
                    Settings.canvasWidth - 71, Settings.screenHeight - KeyBar.barHeight - 1, 0);
            font.drawString(g, thirdKey.label, Settings.canvasWidth - 35,
                    Settings.screenHeight - KeyBar.barHeight + 3 + 3, 2);
        }
    }

    // Panel with two tabs on top, highlight lines and six decoration images around it.
    public static void drawPanel(final int x, final int y, final int width, final int height, final GameGraphics g)
    {
        g.setColor(9340251);
        // Tab widths come from half of (width - 36). For width 200 that half is 82, so the left
        // tab spans 50 pixels starting at x + 18, and the right tab starts at x + 132.
        g.drawRect(x + 18, y, (width - 36) / 2 - 32, height);
        g.drawRect(x + 18 + (width - 36) / 2 + 32, y, (width - 36) / 2 - 22, height);
        // The outline of the main body starts 8 pixels below the top edge of the tabs.
        g.drawRect(x, y + 8, width, height - 17);
        g.setColor(frameColor);
        g.fillRect(x + 18, y + 3, (width - 36) / 2 - 32, height - 4);
        g.fillRect(x + 18 + (width - 36) / 2 + 31, y + 3, (width - 38) / 2 - 22, height - 4);
        g.fillRect(x + 1, y + 6, width - 1, height - 11);
        g.setColor(14667919);
        g.fillRect(x + 18, y + 1, (width - 36) / 2 - 32, 2);
        g.fillRect(x + 18 + (width - 36) / 2 + 32, y + 1, (width - 36) / 2 - 12, 2);
        g.fillRect(x + 18, y + height - 2, (width - 36) / 2 - 31, 2);
        g.fillRect(x + 18 + (width - 36) / 2 + 32, y + height - 2, (width - 36) / 2 - 31, 2);
        g.fillRect(x + 1, y + 11, 2, height - 18);
        g.fillRect(x + width - 2, y + 11, 2, height - 18);
        // Images 0 and 2 go on the top corners, 1 and 3 on the bottom corners, and 4 and 5 are
        // centred on the top and bottom edges, each overhanging the outline by a few pixels.
        g.drawImage(frameImages[0], x - 3, y - 2, 20);
        g.drawImage(frameImages[2], x + width + 3, y - 2, Anchors.TOP_RIGHT);
        g.drawImage(frameImages[1], x - 3, y + height + 3, Anchors.BOTTOM_LEFT);
        g.drawImage(frameImages[3], x + width + 4, y + height + 2, Anchors.BOTTOM_RIGHT);
        g.drawImage(frameImages[4], x + width / 2, y, Anchors.TOP_CENTER);
        g.drawImage(frameImages[5], x + width / 2, y + height + 1, Anchors.BOTTOM_CENTER);
    }

    // Box with cut corners; the corner image is mirrored for the other three corners.
    public static void drawRoundedBox(final int x, final int y, final int width, final int height, final GameGraphics g)
    {
        // Two outlined rectangles, one inset 6 horizontally and one inset 6 vertically, overlap to
        // form the cut corners. A second pair one pixel further in thickens the edge.
        g.setColor(13524492);
        g.drawRect(x + 6, y, width - 12, height);
        g.drawRect(x, y + 6, width, height - 12);
        g.drawRect(x + 7, y + 1, width - 14, height - 2);
        g.drawRect(x + 1, y + 7, width - 2, height - 14);
        g.setColor(14338484);
        g.fillRect(x + 8, y + 2, width - 16, height - 3);
        g.fillRect(x + 2, y + 8, width - 3, height - 14);
        // The corner image comes from Settings.images[2]. drawRegion uses its top-left 16 by 16
        // area, so that image must be at least that large.
        g.drawImage(Settings.images[2], x, y, 20);
        g.drawRegion(Settings.images[2], 0, 0, 16, 16, 2, x + width + 1, y, Anchors.TOP_RIGHT);
        g.drawRegion(Settings.images[2], 0, 0, 16, 16, 1, x, y + height + 1, Anchors.BOTTOM_LEFT);
        g.drawRegion(Settings.images[2], 0, 0, 16, 16, 3, x + width + 1, y + height + 1, Anchors.BOTTOM_RIGHT);
    }

    public static void drawBorderedRect(final int x, final int y, final int width, final int height, final GameGraphics g)
    {
        // Filling the full rectangle and then one inset by a pixel leaves a one-pixel border. A
        // width or height under 2 gives the inner fill a size of zero or less.
        g.setColor(6702080);
        g.fillRect(x, y, width, height);
        g.setColor(14338484);
        g.fillRect(x + 1, y + 1, width - 2, height - 2);
    }

    /**
     * Resets everything cinitclone set and drops the frame images. cinitclone must run again
     * before drawPanel, which would otherwise index a null array.
     */
    public static void clears()
    {
        frameColor = 0;
        frameImages = null;
        defaultHeight = 0;
    }
}
