/*
 * Draws the held image through a Renderer and advances tick and phase only on calls where
 * Settings.frameDelay is a multiple of 1000.
 */
package app;

import javax.microedition.lcdui.Image;

import app.main8.Settings;

public final class TileSheet {
   public Image image;
   public int size;
   public int tick;
   public int phase;

   public TileSheet(Image image, int size) {
      this.image = image;
      this.size = size;
      this.tick = 0;
      this.phase = 0;
   }

   public final void draw(Renderer g, int x, int y, int w, int h) {
      g.draw(this.image, 0, Renderer.frameWidth(this.image), Renderer.frameHeight(this.image), x, y, w, h);
      // A delay of 2000 advances the counter and 2500 does not; phase then equals tick.
      if (Settings.frameDelay % 1000 == 0) {
         this.tick++;
         this.phase = this.tick;
      }
   }

   public final void draw(Renderer g, int index, int stride, int offsetX, int offsetY, int step, int row, int col) {
      // An image whose frame width is 1 draws nothing and leaves the counter unchanged.
      if (Renderer.frameWidth(this.image) != 1) {
         // The first offset is stride times step, so stride 3 and step 16 give 48.
         g.draw(this.image, stride * step, step, row, index, offsetX, offsetY, col);
         if (Settings.frameDelay % 1000 == 0) {
            this.tick++;
            this.phase = this.tick;
         }
      }
   }
}
