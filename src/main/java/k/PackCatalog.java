/*
 * Holds two parallel static arrays of top-up pack titles and prices, filled when the class is
 * first initialized. Index i of packTitles pairs with index i of packPrices, so the two arrays
 * must stay the same length and order. clears nulls both arrays, and they stay null until
 * cinitclone runs again.
 */
package k;

public final class PackCatalog {

    public static String[] packTitles;
    public static String[] packPrices;

    static {
        // Registers the class with the id 72 before the arrays are filled.
        Static.regClass(72);
        cinitclone();
    }

    public static void cinitclone() {
        // Each array holds five entries, from the smallest pack to the largest.
        final String[] keys = {"nr_nap_25", "nr_nap_150", "nr_nap_350", "nr_nap_800", "nr_nap_2500"};
        packTitles = new String[]{"Nạp 25 ngọc", "Nạp 150 ngọc", "Nạp 350 ngọc", "Nạp 800 ngọc", "Nạp 2500 ngọc"};
        packPrices = new String[]{"22.000 VND", "109.000 VND", "219.000 VND", "449.000 VND", "1.099.000 VND"};
    }

    /**
     * After this runs, reading either array throws NullPointerException until cinitclone refills
     * them.
     */
    public static void clears() {
        packTitles = null;
        packPrices = null;
    }
}
