package layout;

import java.lang.StringBuffer;

public final class Entry
	{
		public int position;
		public byte kind;
		public Element source;
		

		public Entry ()
			{


			}

		/**
		 * The nature value must be a valid index into the shared elements array, or indexing
		 * throws.
		 */
		public Entry (int nature, int position)
			{
				this.position = position;
				
				// Shared element looked up by its index in the table.
				source = ElementTable.getInstance ().elements[nature];
			}

		/**
		 * Throws NullPointerException when built with the empty constructor, since source stays
		 * null.
		 */
		public final String describe ()
			{
				// Element name and position, separated by '#'.
				return TextUtil.join (

						source.name,

						"#",
						(new StringBuffer(String.valueOf(position))).toString());
			}
	}
