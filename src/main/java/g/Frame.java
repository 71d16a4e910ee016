package g;

import app.main12.Config;

import javax.microedition.lcdui.Graphics;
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

   public final void draw(Graphics g, int x, int y, int w, int h) {
      Graphics painter = g;
      Frame self = this;
      painter.drawRegion(
         self.image,
         0, 0,
         self.image.getWidth(),
         self.image.getHeight(),
         x,
         y,
         w,
         h
      );

      // Advances only on draw calls made when the tick count is a multiple of 1000; several draws
      // in that tick each add one, and offset always mirrors step.
      if (Config.tick % 1000 == 0) {
         self.step++;
         self.offset = self.step;
      }
   }

   public final void draw(Graphics g, int frame, int x, int y, int flipX, int w, int h, int anchor) {
      Graphics painter = g;
      Frame self = this;
      // An image exactly one pixel wide is skipped entirely, so neither drawing nor the step
      // counter advance happens for it.
      if (self.image.getWidth() != 1) {
         // The source offset is x times w, so x picks a cell of width w.
         painter.drawRegion(
            self.image,
            x * w, 0,
            w,
            h,
            frame,
            y,
            flipX,
            anchor
         );

         if (Config.tick % 1000 == 0) {
            self.step++;
            self.offset = self.step;
         }
      }
   }
}
