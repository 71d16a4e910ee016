package g;

import app.main6.Settings;

import javax.microedition.lcdui.Image;

public final class Frame {
   public Image image;
   public int size;
   public int step;
   public int offset;

   public Frame(Image _image, int _size) {
      this.image = _image;
      this.size = _size;
      this.step = 0;
      this.offset = 0;
   }

   public final void draw(Painter g, int x, int y, int w, int h) {
      Painter painter = g;
      Frame self = this;
      painter.draw(
         self.image,
         0,
         Painter.getWidth(self.image),
         Painter.getHeight(self.image),
         x,
         y,
         w,
         h
      );

      // Advances only on draw calls made when the tick count is a multiple of 1000; several draws
      // in that tick each add one, and offset always mirrors step.
      if (Settings.ticks % 1000 == 0) {
         self.step++;
         self.offset = self.step;
      }
   }

   public final void draw(Painter g, int frame, int x, int y, int flipX, int w, int h, int anchor) {
      Painter painter = g;
      Frame self = this;
      // An image exactly one pixel wide is skipped entirely, so neither drawing nor the step
      // counter advance happens for it.
      if (Painter.getWidth(self.image) != 1) {
         // The source offset is x times w, so x picks a cell of width w.
         painter.draw(
            self.image,
            x * w,
            w,
            h,
            frame,
            y,
            flipX,
            anchor
         );

         if (Settings.ticks % 1000 == 0) {
            self.step++;
            self.offset = self.step;
         }
      }
   }
}
