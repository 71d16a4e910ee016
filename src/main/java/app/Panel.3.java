/*
 * Draws decorative boxes, labels and a three-slot item bar, using a fill color and six border
 * images held in static fields. The static block registers the class and then calls cinitclone,
 * which loads the images and sets the color and size. drawFrame draws those images, so after
 * clears has nulled them, cinitclone must run again before a frame is drawn. The draw methods keep
 * no state of their own: each takes a Painter and coordinates.
 */
package app;

import app.list.main.Settings;

import javax.microedition.lcdui.Image;

public final class Panel {
    private static int color;
    private static Image[] images;
    public static int size;

    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone()
    {
        color = 15787715;
        images = new Image[6];
        for (int i = 0; i < images.length; i++)
        {
            // Files are numbered from 1, so images[0] comes from goc1.png and images[5] from
            // goc6.png, the order drawFrame relies on.
            images[i] = ImageLoader.loadImage("/mainImage/myTexture2dgoc" + (i + 1) + ".png");
        }
        size = 24;
        ImageLoader.loadImage("/mainImage/myTexture2dcheck.png");
    }

    public Panel()
    {
        // Color table, never used.
        int[] colors = {15970400, -844109861, 2250052, 16374659, 15906669, 12931125, 3108954};
    }

    /**
     * An item is drawn only if it is non-null and its text has a positive width. An item with its
     * own position draws itself. Otherwise it gets a bar in its fixed left, middle or right slot,
     * highlighted when Menu.selected equals that slot's index (0, 1 or 2).
     */
    public static void drawItems(final Painter g, Item item, Item item1, Item item2)
    {
        boolean enabled = Settings.isEnabled_2;
        BitmapFont font = BitmapFont.defaultFont;
        if (item != null && font.getWidth(item.text) > 0)
        {
            if (item.x >= 0 && item.y > 0)
                item.drawItem(g);
            else
            {
                // The bar top sits 1 px above the scrolled row Settings.defaultValue - Menu.offset
                // and the text 6 px below it, so changing Menu.offset moves both together.
                g.drawImage(Menu.selected == 0 ? Skin.selectedBar : Skin.normalBar, 1, Settings.defaultValue - Menu.offset - 1, 0);
                font.drawString(g, item.text, 35, Settings.defaultValue - Menu.offset + 3 + 3, 2);
            }
        }

        if (item1 != null && font.getWidth(item1.text) > 0)
        {
            if (item1.x > 0 && item1.y > 0)
                item1.drawItem(g);
            else
            {
                g.drawImage(Menu.selected == 1 ? Skin.selectedBar : Skin.normalBar, Settings.screenWidth / 2 - 35, Settings.defaultValue - Menu.offset - 1, 0);
                font.drawString(g, item1.text, Settings.screenWidth / 2, Settings.defaultValue - Menu.offset + 3 + 3, 2);
            }
        }

        if (item2 != null && font.getWidth(item2.text) > 0)
        {
            if (item2.x > 0 && item2.y > 0)
                item2.drawItem(g);
            else
            {
                g.drawImage(Menu.selected == 2 ? Skin.selectedBar : Skin.normalBar, Settings.viewWidth - 71, Settings.defaultValue - Menu.offset - 1, 0);
                font.drawString(g, item2.text, Settings.viewWidth - 35, Settings.defaultValue - Menu.offset + 3 + 3, 2);
            }
        }
    }

    public static void drawFrame(int x, int y, int width, int height, final Painter g)
    {
        // Outline.
        g.setColor(9340251);
        // The top and bottom edges are split into two tabs around a central gap for images[4] and
        // images[5]. With width 200, (200-36)/2 = 82, so the left tab spans x+18 to x+68 and the
        // right tab starts at x+132.
        g.drawRect(x + 18, y, (width - 36) / 2 - 32, height);
        g.drawRect(x + 18 + (width - 36) / 2 + 32, y, (width - 36) / 2 - 22, height);
        g.drawRect(x, y + 8, width, height - 17);

        // Body.
        g.setColor(color);
        g.fillRect(x + 18, y + 3, (width - 36) / 2 - 32, height - 4);
        g.fillRect(x + 18 + (width - 36) / 2 + 31, y + 3, (width - 38) / 2 - 22, height - 4);
        g.fillRect(x + 1, y + 6, width - 1, height - 11);

        // Edge highlights.
        g.setColor(14667919);
        g.fillRect(x + 18, y + 1, (width - 36) / 2 - 32, 2);
        g.fillRect(x + 18 + (width - 36) / 2 + 32, y + 1, (width - 36) / 2 - 12, 2);
        g.fillRect(x + 18, y + height - 2, (width - 36) / 2 - 31, 2);
        g.fillRect(x + 18 + (width - 36) / 2 + 32, y + height - 2, (width - 36) / 2 - 31, 2);
        g.fillRect(x + 1, y + 11, 2, height - 18);
        g.fillRect(x + width - 2, y + 11, 2, height - 18);

        // Corners and top/bottom decorations.
        g.drawImage(images[0], x - 3, y - 2, 20);
        g.drawImage(images[2], x + width + 3, y - 2, Anchor.TOP_RIGHT);
        g.drawImage(images[1], x - 3, y + height + 3, Anchor.BOTTOM_LEFT);
        g.drawImage(images[3], x + width + 4, y + height + 2, Anchor.BOTTOM_RIGHT);
        g.drawImage(images[4], x + width / 2, y, Anchor.TOP_CENTER);
        g.drawImage(images[5], x + width / 2, y + height + 1, Anchor.BOTTOM_CENTER);
    }

    public static void drawPanel(int x, int y, int width, int height, final Painter g)
    {
        // Border.
        g.setColor(13524492);
        // A rectangle inset 6 px horizontally and one inset 6 px vertically overlap to give the
        // notched corners. Each is drawn again 1 px further in, giving a 2 px line.
        g.drawRect(x + 6, y, width - 12, height);
        g.drawRect(x, y + 6, width, height - 12);
        g.drawRect(x + 7, y + 1, width - 14, height - 2);
        g.drawRect(x + 1, y + 7, width - 2, height - 14);

        // Fill.
        g.setColor(14338484);
        g.fillRect(x + 8, y + 2, width - 16, height - 3);
        g.fillRect(x + 2, y + 8, width - 3, height - 14);

        // Corners: one image, mirrored/rotated per corner.
        g.drawImage(Settings.images[2], x, y, 20);
        // All four corners reuse the 16x16 top-left region of Settings.images[2]; only the
        // transform code and the anchor change.
        g.drawRegion(Settings.images[2], 0, 0, 16, 16, 2, x + width + 1, y, Anchor.TOP_RIGHT);
        g.drawRegion(Settings.images[2], 0, 0, 16, 16, 1, x, y + height + 1, Anchor.BOTTOM_LEFT);
        g.drawRegion(Settings.images[2], 0, 0, 16, 16, 3, x + width + 1, y + height + 1, Anchor.BOTTOM_RIGHT);
    }

    public static void drawLabel(int x, int y, int width, int height, final Painter g)
    {
        g.setColor(6702080);
        // The second fill is inset 1 px on each side, which leaves a 1 px border of the first
        // color.
        g.fillRect(x, y, width, height);
        g.setColor(14338484);
        g.fillRect(x + 1, y + 1, width - 2, height - 2);
    }

    /**
     * Drops the references to the six images so they can be collected once nothing else holds
     * them.
     */
    public static void clears()
    {
        color = 0;
        images = null;
        size = 0;
    }
}
