/*
 * Wraps an image whose frames are stacked vertically in equal cells, and draws one chosen frame
 * through a Renderer.
 */
package app4;

import javax.microedition.lcdui.Image;

public final class TileSheet {

   public int cellWidth;
   public int cellHeight;
   public int frameCount;
   public Image image;

   public TileSheet(Image image, int cellWidth, int cellHeight) {
      // With a null image every field keeps its default, and drawFrame then returns without
      // drawing.
      if(image != null) {
         this.image = image;
         this.cellWidth = cellWidth;
         this.cellHeight = cellHeight;
         // frames are stacked vertically in the sheet
         this.frameCount = image.getHeight() / cellHeight;
         // A sheet shorter than one cell would give zero frames, so the count is raised to 1.
         if(this.frameCount <= 0) {
            this.frameCount = 1;
         }

      }
   }

   public final void drawFrame(int frame, int x, int y, int transform, int anchor, Renderer renderer) {
      try {
         if(this.image == null) {
            return;
         }

         if(frame > this.frameCount) {
            frame = this.frameCount;
         }

         // For example, frame 2 with cellHeight 16 draws the cell that starts 32 pixels down the
         // sheet.
         renderer.drawRegion(this.image, 0, frame * this.cellHeight, this.cellWidth, this.cellHeight, transform, x, y, anchor);
      } catch (Exception e) {
         ;
      }

   }
}
