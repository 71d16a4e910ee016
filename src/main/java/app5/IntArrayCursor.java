package app5;

import app.BaseTask;

// Advances a cursor through an int array and holds the current value.
public class IntArrayCursor extends BaseTask {

	public final void advance( final int[] array )
	{
		// Wraps to 0 after the last element; an empty array throws.
		if ( ++limit > array.length - 1 ) {
			limit = 0;
		}

		frameIndex = array[ limit ];
	}

	public void reset()
	{
	}
}
