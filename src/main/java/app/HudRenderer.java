/*
 * Static drawing helpers for HUD boxes and the bottom soft-key bar, built from outline rectangles,
 * fills and corner images. Class loading runs cinitclone, which sets the panel fill colour and
 * tile size and loads the six panel textures, so the draw methods need no instance. drawPanel
 * depends on those textures, while drawFrame uses Config.images[2] and drawSoftKeys uses ButtonBar
 * and ButtonImages. clears nulls the textures, so cinitclone must run again before the next
 * drawPanel.
 */
package app;

import app.main.Config;

import javax.microedition.lcdui.Image;

public final class HudRenderer {
    private static int fillColor;
    /**
     * Index i holds the file numbered i+1; drawPanel uses 0 to 3 as corners and 4 and 5 as top and
     * bottom centre pieces.
     */
    private static Image[] textures;
    public static int tileSize;

    static {
        Static.regClass(60);
        cinitclone();
    }

    /**
     * Public so the fields can be rebuilt after clears.
     */
    public static void cinitclone() {
        fillColor = 15787715;
        textures = new Image[6];
        for (int i = 0; i < textures.length; i++) {
            // For example, i = 0 gives "/mainImage/myTexture2dgoc1.png".
            textures[i] = ImageLoader.loadImage(new StringBuffer("/mainImage/myTexture2dgoc").append(i + 1).append(".png").toString());
        }

        tileSize = 24;
        ImageLoader.loadImage("/mainImage/myTexture2dcheck.png");
    }

    public HudRenderer() {
        int[] palette = {15970400, -844109861, 2250052, 16374659, 15906669, 12931125, 3108954};
    }

    // Draws the left, center and right buttons of the bottom bar; a button without its own icon gets the bar image and its label.
    public static void drawSoftKeys(GameGraphics g, Button left, Button center, Button right) {
        boolean flag = Config.stateFlag;
        BitmapFont font = BitmapFont.instance;
        if (left != null && font.stringWidth(left.label) > 0) {
            if (left.iconIndex >= 0 && left.iconSize > 0) {
                left.draw(g);
            } else {
                // ButtonBar.selected picks the highlighted image: 0 for left, 1 for centre, 2 for
                // right; the image's top sits one pixel above the bar.
                g.drawImage(ButtonBar.selected == 0 ? ButtonImages.selected : ButtonImages.normal,
                        1, Config.screenHeight - ButtonBar.height - 1, 0);
                font.drawString(g, left.label, 35, Config.screenHeight - ButtonBar.height + 3 + 3, 2);
            }
        }
        if (center != null && font.stringWidth(center.label) > 0) {
            if (center.iconIndex > 0 && center.iconSize > 0) {
                center.draw(g);
            } else {
                g.drawImage(ButtonBar.selected == 1 ? ButtonImages.selected : ButtonImages.normal,
                        Config.screenCenterX - 35, Config.screenHeight - ButtonBar.height - 1, 0);
                font.drawString(g, center.label, Config.screenCenterX, Config.screenHeight - ButtonBar.height + 3 + 3, 2);
            }
        }
        if (right != null && font.stringWidth(right.label) > 0) {
            if (right.iconIndex > 0 && right.iconSize > 0) {
                right.draw(g);
                return;
            }
            // With a 240-pixel screen the image starts at x 169 and the label at x 205.
            g.drawImage(ButtonBar.selected == 2 ? ButtonImages.selected : ButtonImages.normal,
                    Config.screenWidth - 71, Config.screenHeight - ButtonBar.height - 1, 0);
            font.drawString(g, right.label, Config.screenWidth - 35, Config.screenHeight - ButtonBar.height + 3 + 3, 2);
        }
    }

    /**
     * Top and bottom edges are split into two segments with a gap around w/2 for textures 4 and 5.
     * For w = 164, (w-36)/2 is 64, so the left segment runs x+18 to x+50, the right starts at
     * x+114, and the gap centres on x+82.
     */
    public static void drawPanel(int x, int y, int w, int h, GameGraphics g) {
        g.setColor(9340251);
        g.drawRect(x + 18, y, (w - 36) / 2 - 32, h);
        g.drawRect(x + 18 + (w - 36) / 2 + 32, y, (w - 36) / 2 - 22, h);
        // Middle band spanning the full width, inset 8 pixels from the top.
        g.drawRect(x, y + 8, w, h - 17);
        g.setColor(fillColor);
        g.fillRect(x + 18, y + 3, (w - 36) / 2 - 32, h - 4);
        g.fillRect(x + 18 + (w - 36) / 2 + 31, y + 3, (w - 38) / 2 - 22, h - 4);
        g.fillRect(x + 1, y + 6, w - 1, h - 11);
        g.setColor(14667919);
        g.fillRect(x + 18, y + 1, (w - 36) / 2 - 32, 2);
        g.fillRect(x + 18 + (w - 36) / 2 + 32, y + 1, (w - 36) / 2 - 12, 2);
        g.fillRect(x + 18, y + h - 2, (w - 36) / 2 - 31, 2);
        g.fillRect(x + 18 + (w - 36) / 2 + 32, y + h - 2, (w - 36) / 2 - 31, 2);
        g.fillRect(x + 1, y + 11, 2, h - 18);
        g.fillRect(x + w - 2, y + 11, 2, h - 18);
        // Anchor 20 is TOP|LEFT; corner images sit a few pixels outside the box.
        g.drawImage(textures[0], x - 3, y - 2, 20);
        g.drawImage(textures[2], x + w + 3, y - 2, Anchor.TOP_RIGHT);
        g.drawImage(textures[1], x - 3, y + h + 3, Anchor.BOTTOM_LEFT);
        g.drawImage(textures[3], x + w + 4, y + h + 2, Anchor.BOTTOM_RIGHT);
        g.drawImage(textures[4], x + w / 2, y, Anchor.TOP_HCENTER);
        g.drawImage(textures[5], x + w / 2, y + h + 1, Anchor.BOTTOM_HCENTER);
    }

    /**
     * Two overlapping rectangles, each outlined twice, give a frame with 6-pixel notched corners.
     * One 16×16 corner tile is drawn as is at top left and reused through Sprite transforms 2
     * (mirror), 1 (mirror plus 180°) and 3 (180°) for the other corners.
     */
    public static void drawFrame(int x, int y, int w, int h, GameGraphics g) {
        g.setColor(13524492);
        g.drawRect(x + 6, y, w - 12, h);
        g.drawRect(x, y + 6, w, h - 12);
        g.drawRect(x + 7, y + 1, w - 14, h - 2);
        g.drawRect(x + 1, y + 7, w - 2, h - 14);
        g.setColor(14338484);
        g.fillRect(x + 8, y + 2, w - 16, h - 3);
        g.fillRect(x + 2, y + 8, w - 3, h - 14);
        g.drawImage(Config.images[2], x, y, 20);
        g.drawRegion(Config.images[2], 0, 0, 16, 16, 2, x + w + 1, y, Anchor.TOP_RIGHT);
        g.drawRegion(Config.images[2], 0, 0, 16, 16, 1, x, y + h + 1, Anchor.BOTTOM_LEFT);
        g.drawRegion(Config.images[2], 0, 0, 16, 16, 3, x + w + 1, y + h + 1, Anchor.BOTTOM_RIGHT);
    }

    /**
     * One-pixel border with the same inner fill as drawFrame; w or h below 2 leaves no inner area.
     */
    public static void drawIcon(int x, int y, int w, int h, GameGraphics g) {
        g.setColor(6702080);
        g.fillRect(x, y, w, h);
        g.setColor(14338484);
        g.fillRect(x + 1, y + 1, w - 2, h - 2);
    }

    public static void clears() {
        fillColor = 0;
        textures = null;
        tileSize = 0;
    }
}
