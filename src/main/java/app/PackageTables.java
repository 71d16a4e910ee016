/*
 * Keeps two parallel static string tables, filled at class initialization right after the
 * Static.regClass call and dropped by clears.
 */
package app;

public final class PackageTables {
  public static String[] packageIds;
  /**
   * Index i here pairs with index i of packageIds; both hold five entries after cinitclone.
   */
  public static String[] packagePrices;

  static {
   Static.regClass(72);
   cinitclone();
  }

  public static void cinitclone() {
   String packageIds[] = {"nr_nap_25", "nr_nap_150", "nr_nap_350", "nr_nap_800", "nr_nap_2500"};
   PackageTables.packageIds = new String[] {"Nạp 25 ngọc", "Nạp 150 ngọc", "Nạp 350 ngọc", "Nạp 800 ngọc", "Nạp 2500 ngọc"};
   PackageTables.packagePrices = new String[] {"22.000 VND", "109.000 VND", "219.000 VND", "449.000 VND", "1.099.000 VND"};
  }

  /**
   * After this, both tables are null until cinitclone runs again, so indexing them throws
   * NullPointerException.
   */
  public static void clears() {
   packageIds = null;
   packagePrices = null;
  }
 }
