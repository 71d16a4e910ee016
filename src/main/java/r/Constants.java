/*
 * Holds mutable static settings and a palette array. The static initializer registers with Static,
 * then cinitclone fills them. clears zeroes every field and nulls palette, so cinitclone must run
 * again before they are reused.
 */
package r;

public final class Constants {

  public static int valueA;
  public static int valueB;
  public static int valueC;
  public static int valueD;
  public static int valueE;
  public static int valueF;
  public static int palette[];

  static {
    Static.regClass(6);

    cinitclone();
  }

  public static void cinitclone(){
    valueA = 17;
    valueB = 24;
    valueC = 33;
    valueD = 36;
    valueE = 40;
    valueF = 3;

    palette = new int[]{
      1618168, 1938102, 43488, 16316528, 1628316, 3270903,
      3576979, 6999725, 14594155, 8562616, 16026508, 1052688,
      13952747, 15268088, 1628316, 2631752, 4079166
    };
  }

  public static void clears(){
    valueA = 0;
    valueB = 0;
    valueC = 0;
    valueD = 0;
    valueE = 0;
    valueF = 0;
    // Until cinitclone runs again, indexing palette throws NullPointerException.
    palette = null;
  }
}
