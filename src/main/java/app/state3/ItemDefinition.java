/*
 * Holds an item's data in public mutable fields, with two checks for whether its type equals 2 or
 * 3.
 */
package app.state3;

public final class ItemDefinition {

	public byte tier;

	public String label;

	public int level;

	public int count;

	public int type;

	public int price;

	public String[] aliases;

	public Drop[] drops;

	public String description;

	public final boolean isTypeTwo() {
		return type == 2;
	}

	public final boolean isTypeThree() {
		return type == 3;
	}
}
