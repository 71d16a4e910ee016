/*
 * Holds the shared drawing state and helpers for framed boxes, panels and a three-slot bar. The
 * static initializer registers the class and then calls cinitclone, which fills the six edge
 * textures and the background colour. drawTexturedBox depends on those textures, while clears
 * nulls them until cinitclone runs again. paintAll draws each slot either as its placed tile or as
 * a button, depending on the tile's position.
 */
package app;

import app.main5.GameConfig;

import javax.microedition.lcdui.Image;

public final class Sprites {

    public static int cellSize;
    private static int backColor;
    private static Image[] textures;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public Sprites() {
        int[] colors1 = { 15970400, -844109861,
            2250052, 16374659,
            15906669, 12931125,
            3108954 };
    }

    /**
     * Files numbered 1 to 6 land in indexes 0 to 5, which drawTexturedBox reads by index. The
     * method is public, so it can refill state emptied by clears.
     */
    public static void cinitclone() {
        backColor = 0xf0e6c3;
        textures = new Image[6];
        for (int i = 0; i < textures.length; i++) {
            textures[i] = Loader.loadImage("/mainImage/myTexture2dgoc" + (i + 1) + ".png");
        }
        cellSize = 24;
        // the returned image is not kept
        Loader.loadImage("/mainImage/myTexture2dcheck.png");
    }

    // Each of the three slots paints its tile when the tile has a position,
    // otherwise a slot button with the tool's label for that tile.
    public static void paintAll(Painter g, Tile t, Tile t1, Tile t2) {

        boolean isAutoAnchor = GameConfig.enabled;
        Tool tool = Tool.current;
        // A slot is drawn only when its tile is non-null and the current tool's pick for its id is
        // positive. Otherwise that slot stays blank.
        if (t != null && tool.pick(t.id) > 0) {
            if (t.x >= 0 && t.y > 0) {
                t.paint(g);
            } else {
                g.drawImage(
                    (SlotBar.selectedSlot == 0) ?
                        ButtonImages.active :
                        ButtonImages.normal,
                    1, GameConfig.screenHeight - SlotBar.barHeight - 1, 0);
                tool.paint(g, t.id, 35, GameConfig.screenHeight - SlotBar.barHeight + 3 + 3, 2);
            }
        }
        if (t1 != null && tool.pick(t1.id) > 0) {
            if (t1.x > 0 && t1.y > 0) {
                t1.paint(g);

            } else {
                // The button's left edge sits 35 pixels left of centre and its label sits at
                // centerX. On a 240-wide screen the right slot below gets its button at 169 and
                // its label at 205, so each label is offset 35 from its button.
                g.drawImage(
                    (SlotBar.selectedSlot == 1) ?
                        ButtonImages.active :
                        ButtonImages.normal,
                    GameConfig.centerX - 35, GameConfig.screenHeight - SlotBar.barHeight - 1, 0);
                tool.paint(g, t1.id, GameConfig.centerX, GameConfig.screenHeight - SlotBar.barHeight + 3 + 3, 2);
            }
        }

        if (t2 != null && tool.pick(t2.id) > 0) {
            if (t2.x > 0 && t2.y > 0) {
                t2.paint(g);

            } else {
                g.drawImage(
                    (SlotBar.selectedSlot == 2) ?
                        ButtonImages.active :
                        ButtonImages.normal,
                    GameConfig.screenWidth - 71, GameConfig.screenHeight - SlotBar.barHeight - 1, 0);
                tool.paint(g, t2.id, GameConfig.screenWidth - 35, GameConfig.screenHeight - SlotBar.barHeight + 3 + 3, 2);
            }
        }
    }

    /**
     * The top and bottom edges are split around a 64-pixel gap for the centred textures 4 and 5.
     * For example, with w=136, (w-36)/2 is 50, so the left segment spans x+18 to x+36 and the
     * right starts at x+100. The gap is therefore centred on x+68, which is w/2. The outline is
     * drawn first, then the fill, then the highlights, and the corner textures go on last so they
     * cover the joins.
     */
    public static void drawTexturedBox(int x, int y, int w, int h, Painter g) {
        g.setColor(0x8e855b);
        g.drawRect(x + 18, y, (w - 36) / 2 - 32, h);
        g.drawRect(x + 18 + (w - 36) / 2 + 32, y, (w - 36) / 2 - 22, h);
        g.drawRect(x, y + 8, w, h - 17);
        g.setColor(backColor);
        g.fillRect(x + 18, y + 3, (w - 36) / 2 - 32, h - 4);
        g.fillRect(x + 18 + (w - 36) / 2 + 31, y + 3, (w - 38) / 2 - 22, h - 4);
        g.fillRect(x + 1, y + 6, w - 1, h - 11);
        g.setColor(0xdfd08f);
        g.fillRect(x + 18, y + 1, (w - 36) / 2 - 32, 2);
        g.fillRect(x + 18 + (w - 36) / 2 + 32, y + 1, (w - 36) / 2 - 12, 2);
        g.fillRect(x + 18, y + h - 2, (w - 36) / 2 - 31, 2);
        g.fillRect(x + 18 + (w - 36) / 2 + 32, y + h - 2, (w - 36) / 2 - 31, 2);
        g.fillRect(x + 1, y + 11, 2, h - 18);
        g.fillRect(x + w - 2, y + 11, 2, h - 18);
        g.drawImage(textures[0], x - 3, y - 2, 20);
        g.drawImage(textures[2], x + w + 3, y - 2, Anchor.TOP_RIGHT);
        g.drawImage(textures[1], x - 3, y + h + 3, Anchor.BOTTOM_LEFT);
        g.drawImage(textures[3], x + w + 4, y + h + 2, Anchor.BOTTOM_RIGHT);
        g.drawImage(textures[4], x + w / 2, y, Anchor.TOP_HCENTER);
        g.drawImage(textures[5], x + w / 2, y + h + 1, Anchor.BOTTOM_HCENTER);
    }

    public static void drawPanel(int x, int y, int w, int h, Painter g) {
        g.setColor(0xce5e0c);
        // Two overlapping outlines, one inset 6 horizontally and one inset 6 vertically, leave cut
        // corners for the 16x16 corner image to cover.
        g.drawRect(x + 6, y, w - 12, h);
        g.drawRect(x, y + 6, w, h - 12);
        g.drawRect(x + 7, y + 1, w - 14, h - 2);
        g.drawRect(x + 1, y + 7, w - 2, h - 14);
        g.setColor(0xdac9b4);
        g.fillRect(x + 8, y + 2, w - 16, h - 3);
        g.fillRect(x + 2, y + 8, w - 3, h - 14);
        // one corner image, mirrored for the other three corners
        g.drawImage(GameConfig.images[2], x, y, 20);
        g.drawRegion(GameConfig.images[2], 0, 0, 16, 16, 2, x + w + 1, y, Anchor.TOP_RIGHT);
        g.drawRegion(GameConfig.images[2], 0, 0, 16, 16, 1, x, y + h + 1, Anchor.BOTTOM_LEFT);
        g.drawRegion(GameConfig.images[2], 0, 0, 16, 16, 3, x + w + 1, y + h + 1, Anchor.BOTTOM_RIGHT);
    }

    /**
     * Filling the inner rectangle over the outer one leaves a one-pixel border. If w or h is below
     * 2, the inner size becomes zero or negative.
     */
    public static void drawBorderedRect(int x, int y, int w, int h, Painter g) {
        g.setColor(0x664400);
        g.fillRect(x, y, w, h);
        g.setColor(0xdac9b4);
        g.fillRect(x + 1, y + 1, w - 2, h - 2);
    }

    /**
     * After this call, cellSize reads 0 and drawTexturedBox has no textures until cinitclone is
     * called.
     */
    public static void clears() {
        backColor = 0;
        textures = null;
        cellSize = 0;
    }
}
