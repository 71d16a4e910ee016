package layout;

/**
 * Mutable width and height pair of ints, with no range checks.
 */
public final class Size
	{
		public int width;
		public int height;
	}
