/*
 * Paints framed panels and a bottom soft-key bar onto a GameGraphics from static state. The static
 * initializer runs cinitclone, which loads six frame textures and sets the outline colour and
 * spacing. update draws up to three soft keys, and drawFrame, drawPanel and drawBox draw three
 * styles of bordered rectangle. clears wipes that state, so cinitclone must run again before
 * drawFrame is used.
 */
package app;

import app.main3.Settings;

import javax.microedition.lcdui.Image;

public final class Textures {

   /**
    * Despite its name, drawFrame uses this only as the inner outline colour, not as a fill.
    */
   private static int bgColor;
   private static Image[] textures;
   public static int spacing;

   static {
      Static.regClass(60);
      cinitclone();
   }

   public static void cinitclone() {
      bgColor = 15787715;
      textures = new Image[6];

      for(int i = 0; i < textures.length; ++i) {
         // Files are numbered from 1, so i = 0 loads myTexture2dgoc1.png and i = 5 loads
         // myTexture2dgoc6.png.
         textures[i] = ImageLoader.load(new StringBuffer("/mainImage/myTexture2dgoc").append(i + 1).append(".png").toString());
      }

      spacing = 24;
      ImageLoader.load("/mainImage/myTexture2dcheck.png");
   }

   public Textures() {
      int[] colors = {15970400, -844109861, 2250052, 16374659, 15906669, 12931125, 3108954};
   }

   /**
    * Each key is drawn only when it is non-null and its label has a positive width. A key with an
    * icon paints itself. Otherwise the pressed background is used when SoftKeyBar.pressedKey
    * matches the slot (0 left, 1 right, 2 middle), and the label is drawn 6 px below the bar's top
    * edge.
    */
   public static void update(GameGraphics g, SoftKey leftKey, SoftKey rightKey, SoftKey middleKey) {
      boolean flag = Settings.touchMode;
      BitmapFont font = BitmapFont.instance;
      if (leftKey != null && font.stringWidth(leftKey.label) > 0) {
         if (leftKey.iconIndex >= 0 && leftKey.iconCount > 0) {
            leftKey.paint(g);
         } else {
            // The left background sits at x = 1 and its label at x = 35; the right key uses
            // centerX - 35 and centerX.
            g.drawImage(SoftKeyBar.pressedKey == 0 ? SoftKeyImages.pressed : SoftKeyImages.normal, 1, Settings.screenHeight - SoftKeyBar.barHeight - 1, 0);
            font.drawString(g, leftKey.label, 35, Settings.screenHeight - SoftKeyBar.barHeight + 3 + 3, 2);
         }
      }

      if (rightKey != null && font.stringWidth(rightKey.label) > 0) {
         if (rightKey.iconIndex > 0 && rightKey.iconCount > 0) {
            rightKey.paint(g);
         } else {
            g.drawImage(SoftKeyBar.pressedKey == 1 ? SoftKeyImages.pressed : SoftKeyImages.normal, Settings.centerX - 35, Settings.screenHeight - SoftKeyBar.barHeight - 1, 0);
            font.drawString(g, rightKey.label, Settings.centerX, Settings.screenHeight - SoftKeyBar.barHeight + 3 + 3, 2);
         }
      }

      if (middleKey != null && font.stringWidth(middleKey.label) > 0) {
         if (middleKey.iconIndex > 0 && middleKey.iconCount > 0) {
            middleKey.paint(g);
            return;
         }

         // The middle background starts 71 px left of centre and its label 35 px left of centre.
         g.drawImage(SoftKeyBar.pressedKey == 2 ? SoftKeyImages.pressed : SoftKeyImages.normal, Settings.centerX - 71, Settings.screenHeight - SoftKeyBar.barHeight - 1, 0);
         font.drawString(g, middleKey.label, Settings.centerX - 35, Settings.screenHeight - SoftKeyBar.barHeight + 3 + 3, 2);
      }

   }

   // Frame split by a top and bottom ornament, with textured corners
   public static void drawFrame(int x, int y, int width, int height, GameGraphics g) {
      // The two top strips leave a 64 px gap centred on the frame for the ornaments. With width
      // 200, half is 82, so the strips cover x+18..x+68 and x+132..x+192, leaving x+68..x+132
      // around x+100.
      g.setColor(9340251);
      g.fillRect(x + 18, y, (width - 36) / 2 - 32, height);
      g.fillRect(x + 18 + (width - 36) / 2 + 32, y, (width - 36) / 2 - 22, height);
      g.fillRect(x, y + 8, width, height - 17);
      g.setColor(bgColor);
      g.drawRect(x + 18, y + 3, (width - 36) / 2 - 32, height - 4);
      g.drawRect(x + 18 + (width - 36) / 2 + 31, y + 3, (width - 38) / 2 - 22, height - 4);
      g.drawRect(x + 1, y + 6, width - 1, height - 11);
      g.setColor(14667919);
      g.drawRect(x + 18, y + 1, (width - 36) / 2 - 32, 2);
      g.drawRect(x + 18 + (width - 36) / 2 + 32, y + 1, (width - 36) / 2 - 12, 2);
      g.drawRect(x + 18, y + height - 2, (width - 36) / 2 - 31, 2);
      g.drawRect(x + 18 + (width - 36) / 2 + 32, y + height - 2, (width - 36) / 2 - 31, 2);
      g.drawRect(x + 1, y + 11, 2, height - 18);
      g.drawRect(x + width - 2, y + 11, 2, height - 18);
      // Anchor 20 is MIDP's TOP|LEFT. Each corner texture is offset a few pixels outward so it
      // overlaps the border.
      g.drawImage(textures[0], x - 3, y - 2, 20);
      g.drawImage(textures[2], x + width + 3, y - 2, Anchors.TOP_RIGHT);
      g.drawImage(textures[1], x - 3, y + height + 3, Anchors.BOTTOM_LEFT);
      g.drawImage(textures[3], x + width + 4, y + height + 2, Anchors.BOTTOM_RIGHT);
      g.drawImage(textures[4], x + width / 2, y, Anchors.TOP_CENTER);
      g.drawImage(textures[5], x + width / 2, y + height + 1, Anchors.BOTTOM_CENTER);
   }

   // Rounded panel; the corner image is mirrored and rotated for the other corners
   public static void drawPanel(int x, int y, int width, int height, GameGraphics g) {
      g.setColor(13524492);
      // The two overlapping fills form a cross whose 6 px notched corners are covered by the 16x16
      // corner images drawn below.
      g.fillRect(x + 6, y, width - 12, height);
      g.fillRect(x, y + 6, width, height - 12);
      g.fillRect(x + 7, y + 1, width - 14, height - 2);
      g.fillRect(x + 1, y + 7, width - 2, height - 14);
      g.setColor(14338484);
      g.drawRect(x + 8, y + 2, width - 16, height - 3);
      g.drawRect(x + 2, y + 8, width - 3, height - 14);
      g.drawImage(Settings.uiImages[2], x, y, 20);
      // MIDP transforms 2, 1 and 3 are mirror, mirror-rotate-180 and rotate-180, so one corner
      // image serves all four corners.
      g.drawRegion(Settings.uiImages[2], 0, 0, 16, 16, 2, x + width + 1, y, Anchors.TOP_RIGHT);
      g.drawRegion(Settings.uiImages[2], 0, 0, 16, 16, 1, x, y + height + 1, Anchors.BOTTOM_LEFT);
      g.drawRegion(Settings.uiImages[2], 0, 0, 16, 16, 3, x + width + 1, y + height + 1, Anchors.BOTTOM_RIGHT);
   }

   public static void drawBox(int x, int y, int width, int height, GameGraphics g) {
      g.setColor(6702080);
      // drawRect spans width + 1 pixels, so the lighter inner outline, inset by 1 px, sits just
      // inside the darker one.
      g.drawRect(x, y, width, height);
      g.setColor(14338484);
      g.drawRect(x + 1, y + 1, width - 2, height - 2);
   }

   public static void clears() {
      // textures becomes null here, so drawFrame needs cinitclone to run first.
      bgColor = 0;
      textures = null;
      spacing = 0;
   }
}
