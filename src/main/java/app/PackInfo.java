/*
 * Supplies five top-up pack labels and matching prices as two static arrays, built by cinitclone
 * when the class loads and dropped by clears.
 */
package app;

// Top-up pack labels and prices
public final class PackInfo
{
    public static String[] packNames;
    public static String[] packPrices;

    public static void cinitclone()
    {
        String[] gems = {"nr_nap_25",
                         "nr_nap_150",
                         "nr_nap_350",
                         "nr_nap_800",
                         "nr_nap_2500"};
        packNames = new String[]
        {
            "N\u1ea1p 25 ng\u1ecdc",
            "N\u1ea1p 150 ng\u1ecdc",
            "N\u1ea1p 350 ng\u1ecdc",
            "N\u1ea1p 800 ng\u1ecdc",
            "N\u1ea1p 2500 ng\u1ecdc"
        };

        // Index i prices packNames[i], so both arrays must keep the same length and order.
        packPrices = new String[]
        {
            "22.000 VND",
            "109.000 VND",
            "219.000 VND",
            "449.000 VND",
            "1.099.000 VND"
        };
    }

    public static void clears()
    {
        // Readers get null until cinitclone runs again.
        packNames = null;
        packPrices = null;
    }
    
    static
    {
        Static.regClass(72);
        cinitclone();
    }
}
