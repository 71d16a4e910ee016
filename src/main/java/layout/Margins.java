package layout;

/**
 * Mutable holder of five int fields: four edges and a gap.
 */
public final class Margins
	{
		public int top;
		public int start;
		public int bottom;
		public int end;
		public int gap;
	}
