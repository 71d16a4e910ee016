/*
 * Stores a byte widened to int with its sign kept, so byte -1 yields -1.
 */
package m;

public final class Tag
{
	public int value;

	public Tag(byte b)
	{
		value = b;
	}
}
