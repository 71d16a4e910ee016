/*
 * Mutable holder for a single short, with a public field anyone can change.
 */
package app5;

public final class ShortValue 
{
	public short value;
	
	public ShortValue(short v)
	{
		value=v;
	}
}
