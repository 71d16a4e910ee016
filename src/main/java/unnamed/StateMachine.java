/*
 * When isDone() holds, resets buffer and index, may shift offset until ctx.check accepts it, then
 * dispatches on mode. Modes 0 to 2 apply key and ease rate and value toward their targets, and
 * mode 6 accelerates value to limit, then moves to mode 5.
 */
package unnamed;

import main.Engine;

public final class StateMachine extends BaseMachine {
	private static final int SEED = 0;
	private static final int STEP = 24;

	public final void runStep() {
		// Returns early unless isDone() is true.
		if (!isDone()) {
			return;
		}
		StateMachine self = this;
		byte n = ctx.mask;
		self.buffer = self.rate;
		self.index = 0;
		// Push offset down in steps of STEP, at most 10 times, until ctx.check accepts it,
		// then snap it down to a multiple of STEP.
		search: {
			if (self.offset > 0) {
				if (!ctx.check(self.buffer, self.offset, 2)) {
					// A zero tile enables the search, while a nonzero tile restores offset from
					// value and disables it.
					if (ctx.tileAt(self.buffer / n, self.offset / n) == 0) {
						self.off = true;
					} else if (ctx.tileAt(self.buffer / n, self.offset / n) != 0 && !ctx.check(self.buffer, self.offset, 2)) {
						self.buffer = self.rate;
						self.offset = self.value;
						self.off = false;
					}
					while (self.off && self.index < 10) {
						self.index++;
						self.offset += STEP;
						if (ctx.check(self.buffer, self.offset, 2)) {
							if (self.offset % STEP != 0) {
								// Example: offset 50 snaps to 48.
								self.offset -= self.offset % STEP;
							}
							break search;
						}
					}
				}
			}
		}
		switch (mode) {
		case 0:
		case 1:
			applyKey(key);
			// ops.run fires only on every fifth tick.
			if (Engine.tick % 5 == 0) {
				ops.run(167, calc.scale(self.rate - 25, self.rate + 25), calc.scale(self.value - 50 + 20, self.value - 50 + 40), 1);
			}
			if (self.rate != self.targetRate || self.value != self.targetValue) {
				// Integer division adds nothing once the gap is within 3 either way, so rate can
				// stop short of targetRate.
				self.rate += (self.targetRate - self.rate) / 4;
				self.value += (self.targetValue - self.value) / 4;
			}
			break;
		case 5:
			seed = SEED;
			break;
		case 2:
			applyKey(key);
			if (self.rate != self.targetRate || self.value != self.targetValue) {
				self.rate += (self.targetRate - self.rate) / 4;
				self.value += (self.targetValue - self.value) / 4;
			}
			break;
		case 4:
			seed = SEED;
			break;
		case 6:
			seed = SEED;
			speed++;
			value += speed;
			if (value >= limit) {
				value = limit;
				speed = 0;
				mode = 5;
			}
			break;
		case 3:
			finishSteps();
			break;
		case 7:
			break;
		default:
			break;
		}
	}
}
