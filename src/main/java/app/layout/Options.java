/*
 * Holds public state for a layout item: size, text buffer, name, index, two flags and two time
 * values.
 */
package app.layout;

public final class Options {

	public int size;
	
	public TextBuffer buffer;

	public String name;
		
	public int index;
	
	public boolean enabled;
	
	public boolean visible;	
	public long timeout;
	public long deadline;

    /**
     * Stores the line as the name, and size ends up as 20.
     */
    public Options(String line) {
        size = 70;
        name = line;
        size = 20;
    }

    public Options() {
    }
}
