/*
 * Holds two parallel five-entry string arrays: display titles and price labels, matched by index.
 * cinitclone fills them from the static initializer, and clears nulls both.
 */
package app;

public final class Recharge {
	
	public static String[] titles;
	public static String[] prices;
	
	static {
		Static.regClass(72);
		cinitclone();
	}
	
	public static void cinitclone(){
		String[] pricesStr = new String[]{
		 	"nr_nap_25",   
		   	"nr_nap_150", 
		   	"nr_nap_350",  
		   	"nr_nap_800", 
		   	"nr_nap_2500"  
		};
		
		titles = new String[]{
				"Nạp 25 ngọc",
				"Nạp 150 ngọc",
				"Nạp 350 ngọc",
				"Nạp 800 ngọc",
				"Nạp 2500 ngọc"
		};

		// Entry i here is the price shown with entry i of titles.
		prices = new String[]{
				"22.000 VND",
				"109.000 VND",
				"219.000 VND",
				"449.000 VND",
				"1.099.000 VND",
			};
		
	}
	
	public static void clears(){
		titles = null;
		prices = null;
	}
}
