/*
 * Mutable settings holder; title and caption default to empty, startIndex and spacing to zero, and
 * limit to 50.
 */
package app.text2;

public final class TextConfig {

	public int lineWidth;
	public int lineHeight;
	public String title = "";
	public String caption = "";
	public int pageCount;
	public String label;
	public int startIndex = 0;
	public int limit = 50;
	public String hint;
	public int offset;
	public int spacing = 0;
}
