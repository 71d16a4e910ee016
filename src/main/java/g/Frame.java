/*
 * Draws a wrapped image either whole or as one horizontal cell of a strip, and advances step
 * (copied into offset) on any draw where the shared Config.tick is a multiple of 1000.
 */
package g;

import app.main12.Config;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Frame {
   public Image image;
   public int size;
   public int step;
   public int offset;

   public Frame(Image image, int size) {
      this.image = image;
      this.size = size;
      this.step = 0;
      this.offset = 0;
   }

   /**
    * Copies the entire image, so the region size always follows the image's current dimensions.
    */
   public final void draw(Graphics g, int transform, int x, int y, int anchor) {
      g.drawRegion(
         image,
         0, 0,
         image.getWidth(),
         image.getHeight(),
         transform,
         x,
         y,
         anchor
      );

      if (Config.tick % 1000 == 0) {
         step++;
         offset = step;
      }
   }

   /**
    * With cell 2 and w 16, the source region spans x 32 through 47, rows 0 to h.
    */
   public final void draw(Graphics g, int transform, int cell, int x, int y, int w, int h, int anchor) {
      // An image one pixel wide draws nothing and leaves step unchanged.
      if (image.getWidth() != 1) {
         // The source offset is cell times w, so cell picks a cell of width w.
         g.drawRegion(
            image,
            cell * w, 0,
            w,
            h,
            transform,
            x,
            y,
            anchor
         );

         if (Config.tick % 1000 == 0) {
            step++;
            offset = step;
         }
      }
   }
}
