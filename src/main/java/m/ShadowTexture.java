/*
 * Keeps size and display state for a shadow actor and loads the shared shadow image once, when the
 * class is initialized. setSize records a pending height and raises a flag that stays set until
 * clearSizeChanged lowers it.
 */
package m;

import javax.microedition.lcdui.Image;

public final class ShadowTexture extends Actor {
   /**
    * Shared by every instance and assigned in cinitclone during static initialization.
    */
   private static Image shadowImage;
   private static ImageLoader imageLoader;
   public int width;
   public int height;
   private int offsetX;
   private int offsetY;
   private boolean visible;
   private int alpha;
   private boolean enabled = true;
   private int animationSpeed;
   private int animationTick;
   private Frame[] frames;
   private int[] pixelData;
   private byte mode;
   private int[] columns;
   private int[] rows;
   private int[] xPositions;
   private int[] yPositions;

   /**
    * Only stores the value and flags the change; no resizing happens here.
    */
   public final void setSize(short value) {
      this.sizeChanged = true;
      this.pendingHeight = value;
   }

   public final void clearSizeChanged() {
      this.sizeChanged = false;
   }

   static {
      // Registration runs before the images are loaded.
      Static.regClass(34);
      cinitclone();
   }

   // Loads the shared images; the HP texture is loaded without keeping the result.
   public static void cinitclone() {
      shadowImage = Resources.loadImage(
         "/mainImage/shadowBig.png"
      );
      Resources.loadImage(
         "/mainImage/myTexture2dmobHP.png"
      );
   }
}
