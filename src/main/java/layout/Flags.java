/*
 * Mutable holder pairing a short code with byte mode and level values.
 */
package layout;

public final class Flags
	{
		public short code;
		public byte mode;
		public byte level;
	}
