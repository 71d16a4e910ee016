package g;

import app.main6.Settings;

public final class RangeChecker
{
	/** True if the last entry of values lies beyond the limit that applies to the current state. */
	private boolean isOutOfBounds()
	{
		// Only the last entry is checked; an empty values array throws
		// ArrayIndexOutOfBoundsException here.
		if(!readyFlag)
		{
			int[] array = values;
			if(array[array.length - 1] > maxIndex) return true;
		}
		if(readyFlag)
		{
			int[] array = values;
			// Once ready, the bound flips to a lower limit from Settings.minIndex.
			if(array[array.length - 1] < Settings.minIndex) return true;
		}

		return false;
	}
}
