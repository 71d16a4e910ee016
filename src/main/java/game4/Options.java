/*
 * Public-field holder: two strings, an int and two flags.
 */
package game4;

public final class Options {
	public String name;
	public String title;
	public int value;
	public boolean editable;
	public boolean visible;
	
}
