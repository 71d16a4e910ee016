/*
 * Holds parallel arrays of five package labels and their prices, filled by cinitclone at class
 * load and nulled by clears.
 */
package app;

public final class PackageData
{
    public static String[] packageCodes;
    public static String[] packagePrices;

    public static void cinitclone()
    {
        final String[] array = {"nr_nap_25", "nr_nap_150", "nr_nap_350", "nr_nap_800", "nr_nap_2500"};
        packageCodes = new String[]{"Nạp 25 ngọc", "Nạp 150 ngọc", "Nạp 350 ngọc", "Nạp 800 ngọc", "Nạp 2500 ngọc"};
        // Entry i pairs with packageCodes entry i, so both arrays must keep the same length and
        // order.
        packagePrices = new String[]{"22.000 VND", "109.000 VND", "219.000 VND", "449.000 VND", "1.099.000 VND"};
    }

    public static void clears()
    {
        packageCodes = null;
        packagePrices = null;
    }

    static {
        Static.regClass(72);
        cinitclone();
    }
}
