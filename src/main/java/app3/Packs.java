/*
 * Holds display names and prices for five top-up packs as parallel arrays, so PACK_PRICES[i]
 * prices PACK_NAMES[i]; the static block fills them and clears sets both to null.
 */
package app3;

public final class Packs {
    public static String[] PACK_NAMES, PACK_PRICES;

    static {
        Static.regClass(72);
        cinitclone();
    }

    public static void cinitclone() {
        String[] ss = new String[]{"nr_nap_25", "nr_nap_150", "nr_nap_350", "nr_nap_800", "nr_nap_2500"};
        PACK_NAMES = new String[]{"N\u1ea1p 25 ng\u1ecdc", "N\u1ea1p 150 ng\u1ecdc", "N\u1ea1p 350 ng\u1ecdc", "N\u1ea1p 800 ng\u1ecdc", "N\u1ea1p 2500 ng\u1ecdc"};
        PACK_PRICES = new String[]{"22.000 VND", "109.000 VND", "219.000 VND", "449.000 VND", "1.099.000 VND"};
    }

    public static void clears() {
        PACK_NAMES = null;
        PACK_PRICES = null;
    }
}
