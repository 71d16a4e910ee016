/*
 * Draws one frame from an image holding equal-height frames stacked vertically, through a
 * Renderer. If the image is null, nothing is set up and draw returns without drawing.
 */
package app.state3;

import javax.microedition.lcdui.Image;

public final class ImageTile {

   public Image image;
   public int tileWidth;
   public int tileHeight;
   public int frameCount;

   public ImageTile(final Image image, int tileWidth, int tileHeight) {
      if (image != null) {
         this.image = image;
         this.tileWidth = tileWidth;
         this.tileHeight = tileHeight;
         // Integer division: height 100 with tileHeight 32 gives 3 frames, and the last 4 rows are
         // unused. A tileHeight of 0 throws ArithmeticException.
         this.frameCount = image.getHeight() / tileHeight;
         // An image shorter than one tile still counts as one frame.
         if (this.frameCount <= 0) {
            this.frameCount = 1;
         }
      }
   }

   public final void draw(final int frame, final int x, final int y, final int transform, final int anchor,
         final Renderer gfx) {
      try {
         if (this.image == null) {
            return;
         }

         final int frameIndex = (frame > this.frameCount) ? this.frameCount : frame;
         // The source y is frameIndex times tileHeight, so frame 2 with tileHeight 16 starts at
         // row 32.
         gfx.drawRegion(this.image, 0, frameIndex * this.tileHeight,
                 this.tileWidth, this.tileHeight,
                 transform, x, y, anchor);
      } catch (final Exception ignored) {
      }
   }
}
