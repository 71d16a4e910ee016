package app4;

public final class Options {
	public String name;
	public boolean enabled;
	public boolean visible;
	public int height;
	/**
	 * Both constructors leave every other field at its Java default.
	 */
	public int size;
	public long startTime;
	public long endTime;
	public OptionsHandler handler;
	
	public Options(String name) {
		// size is briefly 70 before being set to its final value
		size = 70;
		this.name = name;
		size = 20;
	}
	
	public Options() {}
	
}
