/*
 * Runs one animation tick: a hundredth of gap is added to pending, clamped to 0..limit, and level
 * eases toward pending. The samples then step toward threshold or Limits.ceiling, each one
 * starting later than the one before. Once rising completes, owners are cleared and the current
 * track is flushed. The hot countdown runs only when isDirty() is false.
 */
package game;

import game.main3.Limits;

public final class LayoutAdjuster {

	public final void adjustLayout() {
		if (gap != 0
				&& !held) {
			// Example: gap 550 adds 5. Level jumps to pending only when no clamp happened.
			if ((pending += gap / 100) < 0) {
				pending = 0;
			} else if (pending > limit) {
				pending = limit;
			} else {
				level = pending;
			}

			// Gap shrinks by a tenth each tick and is zeroed within ±99, so it settles.
			gap = gap * 9 / 10;

			if (gap < 100
					&& gap > -100) {
				gap = 0;
			}
		}

		// Move the level towards the pending value in 1/16 steps, keeping the fractional remainder
		if (level != pending
				&& !held) {
			// A difference of 8 gives 32, so level moves 2 and the low four bits carry over.
			offset = pending - level << 2;
			remainder += offset;
			level += remainder >> 4;
			remainder &= 0xf;
		}

		if (!rising) {
			counter++;

			for (int i = 0; i < samples.length; i++) {
				if (samples[i] > threshold) {
					int delta = samples[i] - threshold >> 1;

					if (delta <= 0) {
						delta = 1;
					}

					// Sample i starts moving only once counter passes i, which staggers the
					// samples.
					if (counter > i) {
						samples[i] -= delta;
					}
				}
			}

			if (samples[samples.length - 1] <= threshold) {
				counter = 0;
			}
		} else {
			counter++;

			for (int i = 0; i < samples.length; i++) {
				int delta;

				if (samples[i] < Limits.ceiling) {
					delta = (Limits.ceiling - samples[i] >> 1) + 2;

					if (delta <= 0) {
						delta = 1;
					}

					if (counter > i) {
						samples[i] += delta;
					}
				}
			}

			if (samples[samples.length - 1] >= Limits.ceiling) {
				counter = 0;
				rising = false;
				busy = false;
				track.reset();

				if (closing) {
					Limits.active.owner = null;
					selector.target = null;

					if (Limits.cache != null
							&& Limits.cache.owner != null) {
						Limits.cache.owner = null;
					}
				} else if (resuming) {
					Limits.active.owner = null;

					if (Limits.cache != null
							&& Limits.cache.owner != null) {
						Limits.cache.owner = null;
					}

					if (index >= 0) {
						Track ill = (Track) items
								.elementAt(index);

						if (ill != null) {
							Effects.stopAll();

							ill.flush();
						}
					}
				}
			}
		}

		// Halve the pulse each tick; a negative pulse settles at zero
		if (pulse != 0
				&& (pulse >>= 1) < 0) {
			pulse = 0;
		}

		if (isDirty()) {
			return;
		}

		// At zero, an unbanked index starts a resuming rise; otherwise the track resets and
		// flushes immediately.
		if (hot > 0) {
			hot--;

			if (hot == 0) {
				if (index >= 0 && !banked[index]) {
					rising = true;
					resuming = true;

					Limits.active.owner = null;
					return;
				} else {
					track.reset();

					if (index >= 0) {
						Track ill = (Track) items
								.elementAt(index);

						if (ill != null) {
							ill.flush();
						}
					}
				}
			}
		}
	}
}
