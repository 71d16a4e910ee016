package game;

import game.main.BackgroundTask;

public final class GameRenderer
   extends BaseRenderer {

   public final void drawFrame(Canvas c) {
      // Nothing is drawn, not even the energy bar, until a sprite is set.
      if(this.sprite == null) {
         return;
      }

      if (this.visible && this.tick != 0) {
         Canvas c2 = c;
         GameRenderer self = this;
         c2.drawFrame(overlay, self.width, self.height, 3);
         c2.setClip(table.clipX, table.clipY - BackgroundTask.baseY, table.clipWidth, table.clipHeight + 2 * BackgroundTask.baseY);
      }

      // the sprite is drawn shifted down by the vertical offset, then the shift is undone
      c.clip(0, BackgroundTask.baseY);
      this.sprite.drawFrame(c, this.frame, this.x, this.y, this.facing == 1? 0 : 1, 2);
      c.clip(0, -BackgroundTask.baseY);
      // energy bar: black frame with a red fill of up to 50 pixels
      int barWidth = (int)(this.energy * 50L / this.maxEnergy);
      // An empty bar skips the black frame as well.
      if (barWidth != 0) {
         c.fill(0);
         c.fillRect(this.x - 27, this.y - 112, 54, 8);
         // 16711680 is 0xFF0000, pure red.
         c.fill(16711680);
         c.fillRect(this.x - 25, this.y - 110, barWidth, 4);
      }

   }
}
