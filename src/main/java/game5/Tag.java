/*
 * Wraps a byte as an int, keeping its sign, so -1 stays -1.
 */
package game5;

public final class Tag
{
	public int value;
	
	public Tag(byte value)
	{
		this.value = value;
	}
	
}
