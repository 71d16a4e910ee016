/*
 * Plain holder of mutable display values in public fields; it starts paused, unloaded and not
 * dirty, with lastX and lastY at -999.
 */
package app.text2;

public final class DisplayState {
   public Holder holder;
   public int speed;
   public int offsetY;
   public int scale;
   public int offsetX;
   public boolean dirty = false;
   public int frameCount;
   public int height;
   public int width;
   public boolean paused = true;
   public boolean loaded = false;
   public int lastX = -999;
   public int lastY = -999;
}
