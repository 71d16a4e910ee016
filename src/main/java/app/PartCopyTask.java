package app;

public final class PartCopyTask extends BackgroundTask {

	/**
	 * Uses the same phase 4 and ready flag that setup applies for mode 3.
	 */
	public final void markReady() {
		phase = 4;
		ready = true;
	}

	/**
	 * Modes 5, 6 and above 7 leave phase and ready unchanged.
	 */
	public final void setup(Part[] parts, int[] offsets, byte mode) {
		this.parts = parts;
		this.offsets = offsets;
		this.mode = mode;
		index = 0;
		if (mode < 3) {
			phase = 3;
		}
		if (mode == 3) {
			ready = true;
			phase = 4;
		}
		if (mode == 4) {
			// offsets needs at least parts.length entries, or indexing throws.
			for (int i = 0; i < parts.length; i++) {
				parts[i].update(offsets[i], 0, false, false);
			}
		}
		if (mode == 7) {
			phase = 3;
		}
	}
}
