/*
 * Holds a public byte flag and int count.
 */
package k;

public final class Info
{
	public byte flag;
	public int count;
}
