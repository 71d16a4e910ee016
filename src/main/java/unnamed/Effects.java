/*
 * Loads six box-edge textures into shared static state when the class initialises, then uses them
 * with fixed colours to paint interface chrome. draw places up to three soft-key buttons along the
 * screen bottom. drawHud, drawPanel and drawFrame each build a box from overlapping filled
 * rectangles, from the outer colour inward, with corner art drawn last. drawHud reads the textures
 * array, so cinitclone must have run since the last clears.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.Button;
import app.TextFont;
import app.main12.Config;

import game.ImageLoader;
import game3.MenuRenderer;

public final class Effects
{
     /**
      * Runs once, before any static method here is used, so the textures are loaded before the
      * first drawHud call.
      */
     static
    {
        Static.regClass(60);
        cinitclone();
    }
    private static int color;
    private static Image[] textures;
    public static int count;
    /**
     * Loads textures 1 to 6 into slots 0 to 5; for example, i = 0 loads "myTexture2dgoc1.png". It
     * also restores the fill colour and count, so calling it after clears restores the state
     * drawHud needs.
     */
    public static void cinitclone() 
    {
        color = 0xf0e6c3;
        textures = new Image[6];
        for (int i = 0; i < textures.length; i++) {
            textures[i] = ImageLoader.loadImage("/mainImage/myTexture2dgoc" + (i + 1) + ".png");
        }
        count = 24;
        ImageLoader.loadImage("/mainImage/myTexture2dcheck.png");

    }
    public Effects()
    {
        int[] palette = {
            15970400,
            -844109861,
            2250052,
            16374659,
            15906669,
            12931125,
            3108954
        };
    }
    // Draws the three soft-key buttons; a button placed at its own x and y draws itself instead.
    public static void draw(Graphics g, Button eVoice, Button eSFX, Button eSync) 
    {
        boolean isRunning = Config.touchMode;
        TextFont eGfx = TextFont.standard;
        // A null button or a label of zero width draws nothing, so an empty label hides its
        // button.
        if (eVoice != null
                && eGfx.width(eVoice.label) > 0) {
            // The button skin and label are drawn unless x is zero or more and y is positive;
            // then the button draws itself.
            if (eVoice.x < 0 || eVoice.y <= 0) {
                // The skin's top is at screenHeight - HEIGHT - 1, and the label baseline argument
                // is 7 px lower, at screenHeight - HEIGHT + 6. All three buttons share this
                // vertical layout.
                g.drawImage(eVoice.highlighted ? MenuRenderer.menuTexture2 : MenuRenderer.menuTexture1,
                        1,
                        Config.screenHeight - Button.HEIGHT - 1,
                        0);
                eGfx.drawString(
                        g,
                        eVoice.label,
                        35,
                        Config.screenHeight - Button.HEIGHT + 3 + 3,
                        2);
            } else {
                eVoice.paint(g, eVoice.x, eVoice.y);
            }
        }

        if (eSFX != null
                && eGfx.width(eSFX.label) > 0) {
            // Same test as the third button; the first button checks x < 0 instead, so an x of
            // exactly 0 behaves differently there.
            if (eSFX.x <= 0 || eSFX.y <= 0) {
                // The skin starts 35 px left of the label x. The first button uses a 34 px offset
                // (1 vs 35) and the third uses 36 (screenWidth - 71 vs screenWidth - 35).
                g.drawImage(eSFX.highlighted ? MenuRenderer.menuTexture2 : MenuRenderer.menuTexture1,
                        Config.textX - 35,
                        Config.screenHeight - Button.HEIGHT - 1,
                        0);
                eGfx.drawString(
                        g,
                        eSFX.label,
                        Config.textX,
                        Config.screenHeight - Button.HEIGHT + 3 + 3,
                        2);
            } else {
                eSFX.paint(g, eSFX.x, eSFX.y);
            }
        }
        if (eSync != null
                && eGfx.width(eSync.label) > 0) {
            if (eSync.x <= 0 || eSync.y <= 0) {
                // Unlike the first button, a negative x also selects this branch, so only a
                // positive x lets the button draw itself.
                g.drawImage(eSync.highlighted ? MenuRenderer.menuTexture2 : MenuRenderer.menuTexture1,
                        Config.screenWidth - 71,
                        Config.screenHeight - Button.HEIGHT - 1,
                        0);
                eGfx.drawString(
                        g,
                        eSync.label,
                        Config.screenWidth - 35,
                        Config.screenHeight - Button.HEIGHT + 3 + 3,
                        2);
            } else {
                eSync.paint(g, eSync.x, eSync.y);
            }
        }
    }

    /**
     * right is used as the box's x origin and left as its y origin. Three colour layers are drawn:
     * border, fill, then highlight. The top and bottom strips are split in two around a centre
     * gap. For example, with width 200, (200 - 36) / 2 = 82. The left strip runs from x+18 for 82
     * - 32 = 50 px, and the right strip starts at x+18+82+32 = x+132. That leaves x+68 to x+132,
     * centred on width / 2 = 100, for textures 4 and 5.
     */
    public static void drawHud(int right, int left, int width, int height, Graphics g) {
        g.setColor(0x8E855B);
        g.fillRect(right + 18, left, (width - 18 * 2) / 2 - 32, height);
        g.fillRect(right + 18 + (width - 18 * 2) / 2 + 32, left, (width - 18 * 2) / 2 - 22, height);
        // A full-width band inset 8 px at the top and 9 px at the bottom joins the two strip
        // layers into one shape.
        g.fillRect(right, 8 + left, width, height - 8 * 2 - 1);
        g.setColor(color);
        g.fillRect(right + 18, left + 3, (width - 18 * 2) / 2 - 32, height - 4);
        g.fillRect(right + 18 + (width - 18 * 2) / 2 + 31, left + 3, (width - 38) / 2 - 22, height - 4);
        g.fillRect(right + 1, left + 6, width - 1, height - 6 * 2 + 1);
        g.setColor(0xDFD08F);
        g.fillRect(right + 18, left + 1, (width - 18 * 2) / 2 - 32, 2);
        g.fillRect(right + 18 + (width - 18 * 2) / 2 + 32, left + 1, (width - 18 * 2) / 2 - 12, 2);
        g.fillRect(right + 18, left + height - 2, (width - 18 * 2) / 2 - 31, 2);
        g.fillRect(right + 18 + (width - 18 * 2) / 2 + 32, left + height - 2, (width - 18 * 2) / 2 - 31, 2);
        g.fillRect(right + 1, left + 6 + 5, 2, height - 6 * 3);
        g.fillRect(right + width - 2, left + 6 + 5, 2, height - 6 * 3);
        // Anchor 20 is TOP | LEFT. The four corner pieces sit 2 to 4 px outside the box so they
        // cover its squared-off corners.
        g.drawImage(textures[0], right - 3, left - 2, 20);
        g.drawImage(textures[2],
                right + width + 3, left - 2,
                Graphics.TOP | Graphics.RIGHT);
        g.drawImage(textures[1],
                right - 3, left + height + 3,
                Graphics.BOTTOM | Graphics.LEFT);
        g.drawImage(textures[3],
                right + width + 4, left + height + 2,
                Graphics.BOTTOM | Graphics.RIGHT);
        g.drawImage(textures[4],
                right + width / 2, left,
                Graphics.TOP | Graphics.HCENTER);
        g.drawImage(textures[5],
                right + width / 2, left + height + 1,
                Graphics.BOTTOM | Graphics.HCENTER);
    }

    /**
     * Two overlapping rectangles cut 6 px off each corner in the orange border. One 16x16 corner
     * image is reused for all four corners through Sprite transforms: 2 mirrors it horizontally
     * for the top right, 1 flips it vertically for the bottom left, and 3 rotates it 180 degrees
     * for the bottom right.
     */
    public static void drawPanel(int x, int y, int width, int height, Graphics g) {
        g.setColor(0xce5e0c);
        g.fillRect(x + 6, y, width - 6 * 2, height);
        g.fillRect(x, y + 6, width, height - 6 * 2);
        g.fillRect(x + 6 + 1, y + 1, width - (6 + 1) * 2, height - 1 * 2);
        g.fillRect(x + 1, y + 7, width - 2, height - 14);
        g.setColor(0xDAC9B4);
        g.fillRect(x + 8, y + 2, width - 16, height - 3);
        g.fillRect(x + 2, y + 8, width - 3, height - 14);
        g.drawImage(Config.images[2], x, y, 20); /*Top Left*/
        g.drawRegion(Config.images[2], 0, 0, 16, 16, 2, x + width + 1, y, Graphics.TOP | Graphics.RIGHT);
        g.drawRegion(Config.images[2], 0, 0, 16, 16, 1, x, y + height + 1, Graphics.BOTTOM | Graphics.LEFT);
        g.drawRegion(Config.images[2], 0, 0, 16, 16, 3, x + width + 1, y + height + 1, Graphics.BOTTOM | Graphics.RIGHT);
    }

    /**
     * Draws a 1 px border by filling the whole area and then filling a rectangle inset by 1 on
     * every side. With a width or height of 2 or less, only the border colour shows.
     */
    public static void drawFrame(int x, int y, int width, int height, Graphics g) {
        g.setColor(0x664400);
        g.fillRect(x, y, width, height);
        g.setColor(0xDAC9B4);
        g.fillRect(x + 1, y + 1, width - 2, height - 2);
    }

    /**
     * Nulls the textures, so drawHud cannot be used again until cinitclone reloads them.
     */
    public static void clears() 
    {
        color = 0;
        textures = null;
        count = 0;
    }
}
