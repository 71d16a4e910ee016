/*
 * Holds input-box options as public fields read and written directly.
 */
package game5;

public final class Options
{
	public int maxLength;
	public String text;
	public Mode mode;
	public boolean locked;
	public boolean hidden;
	public int maxLines;
	public long timeout;
	public long deadline;
	
	
	public Options(String text)
	{
	
		maxLength = 70;
		this.text = text;
		// Replaces the 70 set above, so maxLength ends at 20.
		maxLength = 20;
	}
	public Options() {}

}
