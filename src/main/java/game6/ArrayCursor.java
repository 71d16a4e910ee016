package game6;

public final class ArrayCursor extends ReaderBase {

	// Steps to the next element, wrapping to the start past the end.
	public final void advance(int[] array) {
		index++;
		// Wraps only after passing the last index; an empty array still throws.
		if (index > array.length - 1) {
			index = 0;
		}
		current = array[index];

	}

	public final void release() {
	}

}
