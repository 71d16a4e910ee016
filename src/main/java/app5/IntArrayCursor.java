package app5;

// Advances a cursor through an int array and holds the current value.
public final class IntArrayCursor extends BackgroundTask {

	public final void advance( final int[] array )
	{
		// Wraps to 0 after the last element; an empty array throws.
		if ( ++index > array.length - 1 ) {
			index = 0;
		}

		value = array[ index ];
	}

	public final void reset()
	{
	}
}
