/*
 * Plain mutable holder for start, last, minimum and maximum coordinates, an offset, three flags
 * and a Handler, with no methods.
 */
package app4;

public final class Settings {

   public int startX;
   public int startY;
   /**
    * Both last coordinates start at -999 rather than the default 0.
    */
   public int lastX = -999;
   public int lastY = -999;
   public int minX;
   public int minY;
   public int maxX;
   public int maxY;
   public int offset;
   public boolean visible = true;
   public boolean enabled = false;
   public boolean dirty = false;
   public Handler handler;
}
