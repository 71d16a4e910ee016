package core;

public final class IntArrayCursor extends AbstractCursor {

	// Moves to the next element, wrapping back to the start after the last one.
	public final void advance(final int[] data) {
		this.position++;
		if (this.position > data.length - 1) {
			this.position = 0;
		}

		// An empty array throws ArrayIndexOutOfBoundsException here, since position resets to 0.
		this.current = data[this.position];
	}

	public final void release() {}
}
