/*
 * Holds parallel static arrays of top-up pack labels and price strings, which are filled when the
 * class initializes and set to null by clears.
 */
package app.layout;

public final class PackPrices {
    public static String[] packNames, packPrices;

    static {
        Static.regClass(72);
        cinitclone();
    }

    public static void cinitclone() {
        String[] packConstants = {
                "nr_nap_25", "nr_nap_150", "nr_nap_350", "nr_nap_800", "nr_nap_2500"
        };
        // Each name lines up by index with the price at the same position in packPrices, so both
        // arrays must keep the same length and order.
        packNames = new String[]{
                "Nạp 25 ngọc", "Nạp 150 ngọc", "Nạp 350 ngọc", "Nạp 800 ngọc", "Nạp 2500 ngọc"
        };
        packPrices = new String[]{
                "22.000 VND", "109.000 VND", "219.000 VND", "449.000 VND", "1.099.000 VND"
        };
    }

    public static void clears() {
        packNames = null;
        packPrices = null;
    }
}
