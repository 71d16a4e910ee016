/*
 * Plain item record with text, weight, power and options.
 */
package game4;

/** Item data. */
public final class ItemInfo {
	public byte id;
	public String title;
	/** Weight. */
	public int weight;
	/** Power. */
	public int power;
	public int kind;
	public int rank;
	public String[] lines;
	public ItemOption[] options;
	public String description;


	/**
	 * The two helpers only compare kind with 2 and 3; no other kind value is checked.
	 */
	public final boolean isKindTwo() {
	    if (kind==2){
		return true;
		}
	    return false;
	}
	public final boolean isKindThree() {
	    if (kind==3){
		return true;
		}
	    return false;
	}
	
}
