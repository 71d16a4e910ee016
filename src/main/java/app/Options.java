/*
 * Public mutable settings record; the text constructor ends with limit 20, while the empty one
 * leaves zero, null and false defaults.
 */
package app;

public final class Options {
	public String text;
	public int limit;

	public Pages pages;
	public long timeout;
	public boolean visible;
	public boolean enabled;
	public long lastSaved;
	public int pageSize;

	public Options(String text) {
		limit = 70;
		this.text = text;
		limit = 20;
	}

	public Options() {
	}
}
