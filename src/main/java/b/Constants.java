/*
 * Shared static limits and a table: the static initializer fills them through cinitclone, clears
 * zeroes them and drops the table, and calling cinitclone again restores them.
 */
package b;

public final class Constants
{
  public static int limitA;
  public static int limitB;
  public static int limitC;
  public static int limitD;
  public static int limitE;
  public static int limitF;
  public static int[] table;

  public static void clears()
  {
    limitA = 0;
    limitB = 0;
    limitC = 0;
    limitD = 0;
    limitE = 0;
    limitF = 0;
    // Until cinitclone runs again, table stays null.
    table = null;
  }

  public static void cinitclone()
  {
    limitA = 17;
    limitB = 24;
    limitC = 33;
    limitD = 36;
    limitE = 40;
    limitF = 3;
    table = new int[] { 1618168, 1938102, 43488, 16316528, 1628316, 3270903, 3576979, 6999725, 14594155, 8562616, 16026508, 1052688, 13952747, 15268088, 1628316, 2631752, 4079166 };
  }

  static { Static.regClass(6); cinitclone(); }
}
