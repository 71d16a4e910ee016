/*
 * Wraps an image cut into equally tall rows and draws a single chosen row through a Renderer,
 * limiting the requested row index.
 */
package app.text2;

import javax.microedition.lcdui.Image;

// Image holding a vertical strip of equally tall frames.
public final class ImageSlice {
   public int tileHeight;

   public Image image;

   public int tileWidth;

   public int tileRows;

   public ImageSlice(Image image, int tileWidth, int tileHeight) {
      if(image != null) {
         this.image = image;
         this.tileWidth = tileWidth;
         this.tileHeight = tileHeight;
         // Integer division sets the row count: a 100-pixel-tall image with 32-pixel tiles gives 3
         // rows, and a zero result is raised to 1.
         this.tileRows = image.getHeight() / this.tileHeight;
         if(this.tileRows <= 0) {
            this.tileRows = 1;
         }

      }
   }

   public final void drawSlice(int frame, int x, int y, int transform, int anchor, Renderer renderer) {
      try {
         // A null image leaves every field at its default, so drawing does nothing.
         if(this.image == null) {
            return;
         }

         int row = frame;
         // Frames above tileRows become tileRows; negative frames pass through unchanged.
         if(frame > this.tileRows) {
            row = this.tileRows;
         }

         renderer.drawRegion(this.image, 0, row * this.tileHeight, this.tileWidth, this.tileHeight, transform, x, y, anchor);
      } catch (Exception e) {
         ;
      }
   }
}
