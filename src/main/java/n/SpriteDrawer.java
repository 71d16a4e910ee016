/*
 * Draws an image through a Renderer, either whole or by a computed region, and after each draw
 * bumps counter, mirrored into offset, whenever the global Config.frameSkip is a multiple of 1000.
 */
package n;

import javax.microedition.lcdui.Image;

import app.main9.Config;

public final class SpriteDrawer {
   public Image image;
   public int frame;
   public int counter;
   public int offset;

   public SpriteDrawer(Image image, int frame) {
      this.image = image;
      this.frame = frame;
      this.counter = 0;
      this.offset = 0;
   }

   public final void drawFrame(Renderer graphics, int x, int y, int w, int h) {
      graphics.drawRegion(this.image, 0, Renderer.imageWidth(this.image), Renderer.imageHeight(this.image), x, y, w, h);
      // advance the counter only on every 1000th tick
      if (Config.frameSkip % 1000 == 0) {
         ++this.counter;
         // offset always equals counter after an increment.
         this.offset = this.counter;
      }

   }

   public final void drawTiles(Renderer graphics, int x, int y, int w, int h, int cols, int rows, int step) {
      // Images exactly one pixel wide draw nothing and leave counter unchanged.
      if (Renderer.imageWidth(this.image) != 1) {
         // The second argument is y * cols, so y=2 and cols=16 give 32.
         graphics.drawRegion(this.image, y * cols, cols, rows, x, w, h, step);
         if (Config.frameSkip % 1000 == 0) {
            ++this.counter;
            this.offset = this.counter;
         }
      }

   }
}
