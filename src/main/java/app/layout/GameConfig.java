/*
 * Holds layout settings as mutable statics: the static initializer fills them through cinitclone,
 * and clears sets every number to zero and palette to null, so reads after clears see zeros or
 * null until cinitclone runs again.
 */
package app.layout;

public final class GameConfig {
   public static int cellSize;
   public static int rowCount;
   public static int levelCount;
   public static int tileCount;
   public static int columnCount;
   public static int stepCount;
   public static int[] palette;

   static {
      Static.regClass(6);
      cinitclone();
   }

   public static void cinitclone() {
      cellSize = 17;
      rowCount = 24;
      levelCount = 33;
      tileCount = 36;
      columnCount = 40;
      stepCount = 3;
      palette = new int[]{1618168, 1938102, 43488, 16316528, 1628316, 3270903, 3576979, 6999725, 14594155, 8562616, 16026508, 1052688, 13952747, 15268088, 1628316, 2631752, 4079166};
   }

   public static void clears() {
      cellSize = 0;
      rowCount = 0;
      levelCount = 0;
      tileCount = 0;
      columnCount = 0;
      stepCount = 0;
      palette = null;
   }
}
