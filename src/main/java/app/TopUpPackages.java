/*
 * Holds the names and prices of five top-up packages in two parallel arrays, where index i of each
 * array describes the same package.
 */
package app;

public final class TopUpPackages {
  public  static String[] packageNames;
  public static String[] packagePrices;

  static {
    Static.regClass(72);
    cinitclone();
  }

  public static void cinitclone() {
    String[] productIds = {"nr_nap_25", "nr_nap_150", "nr_nap_350", "nr_nap_800", "nr_nap_2500"};
    packageNames = new String[]{"Nạp 25 ngọc", "Nạp 150 ngọc", "Nạp 350 ngọc", "Nạp 800 ngọc", "Nạp 2500 ngọc"};
    packagePrices = new String[]{"22.000 VND", "109.000 VND", "219.000 VND", "449.000 VND", "1.099.000 VND"};
  }

  public  static void clears() {
    // After this, both arrays read as null until cinitclone runs again.
    packageNames = null;
    packagePrices = null;
  }
}
