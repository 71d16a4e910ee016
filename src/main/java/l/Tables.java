/*
 * Holds six integer keys and a seventeen-entry palette in mutable static fields, filled by
 * cinitclone during class initialization; clears zeroes the keys and nulls the palette.
 */
package l;

public final class Tables {
  public static int keyA;
  public static int keyB;
  public static int keyC;
  public static int keyD;
  public static int keyE;
  public static int keyF;
  public static int[] palette;

  static {
    Static.regClass(6);
    cinitclone();
  }

  public static void cinitclone() {
    keyA = 17;
    keyB = 24;
    keyC = 33;
    keyD = 36;
    keyE = 40;
    keyF = 3;
    palette =
        new int[] {
          1618168, 1938102, 43488, 16316528, 1628316, 3270903, 3576979, 6999725, 14594155,
          8562616, 16026508, 1052688, 13952747, 15268088, 1628316,
          2631752, 4079166
        };
  }

  /**
   * Until cinitclone runs again, palette stays null, so any read through it fails.
   */
  public static void clears() {
    keyA = 0;
    keyB = 0;
    keyC = 0;
    keyD = 0;
    keyE = 0;
    keyF = 0;
    palette = null;
  }
}
