/*
 * Holds two parallel static tables of five top-up package labels and their prices, filled at class
 * initialisation and dropped by clears.
 */
package game7;

public final class NapPackages {

    public static String[] napNames;
    public static String[] napPrices;

    static {
        Static.regClass(72);
        cinitclone();
    }

    public static void cinitclone() {
        String[] keys = {"nr_nap_25", "nr_nap_150", "nr_nap_350", "nr_nap_800", "nr_nap_2500"};
        // Index i here matches index i of napPrices, so both arrays must keep the same order and
        // length.
        napNames = new String[]{"Nạp 25 ngọc", "Nạp 150 ngọc", "Nạp 350 ngọc", "Nạp 800 ngọc", "Nạp 2500 ngọc"};
        napPrices = new String[]{"22.000 VND", "109.000 VND", "219.000 VND", "449.000 VND", "1.099.000 VND"};
    }

    public static void clears() {
        // Readers get null after this until cinitclone runs again.
        napNames = null;
        napPrices = null;
    }
}
