/*
 * Holds the default top-up packs as two parallel arrays, where titles[i] and prices[i] describe
 * one pack. The static initializer fills both arrays, and clears sets both to null.
 */
package app.state4;

/**
 * Gói nạp mặc định (titles/prices) — 5 gói từ 22.000 VND tới 1.099.000 VND.
 */
public final class PackData {
    public static String[] titles;
    public static String[] prices;

    static {
        Static.regClass(72);
        cinitclone();
    }

    public static void cinitclone() {
        String[] keys = {"nr_nap_25", "nr_nap_150", "nr_nap_350", "nr_nap_800", "nr_nap_2500"};
        titles = new String[]{"Nạp 25 ngọc", "Nạp 150 ngọc", "Nạp 350 ngọc", "Nạp 800 ngọc", "Nạp 2500 ngọc"};
        prices = new String[]{"22.000 VND", "109.000 VND", "219.000 VND", "449.000 VND", "1.099.000 VND"};
    }

    public static void clears() {
        titles = null;
        prices = null;
    }
}
