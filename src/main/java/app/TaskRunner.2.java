package app;

import app.main12.Config;

public final class TaskRunner extends BaseTask implements TaskCallback {
	/**
	 * Moves the pending task's position while the matching flags are set and,
	 * when triggered, consumes the flags and steps the first waiting task.
	 */
	public final void runSteps() {
		if (pending != null) {
			if (Config.flagA) {
				pending.step();
			}
			if (Config.states[2]) {
				// The position moves in steps of 12 and is clamped to the range 0 to limit, so a
				// pos of 5 becomes 0.
				pending.pos -= 12;
				if (pending.pos < 0) {
					pending.pos = 0;
				}
			}
			if (Config.states[8]) {
				Config.flags[8] = false;
				pending.pos += 12;
				if (pending.pos > pending.limit) {
					pending.pos = pending.limit;
				}
			}
		}
		// Only the first non-null of other, queued and third is stepped. Clearing flags[5] here
		// also stops the queued check below from firing on the same flag.
		if (Config.flags[5] || Helper.check(Config.options.flagB)) {
			Config.flags[5] = false;
			Helper.flagC = -1;
			if (other != null) {
				other.step();
			} else if (queued != null) {
				queued.step();
			} else if (third != null) {
				third.step();
			}
		}
		// A locked pending task holds back the queued work
		if (pending != null && pending.locked) {
			return;
		}
		// The flags are cleared before stepping so that one trigger steps the task only once.
		if (queued != null && ((Config.flags[12] || Config.flags[5] || Helper.check(queued)))) {
			Config.flags[12] = false;
			Config.flags[5] = false;
			Config.flagE = false;
			Config.flagF = false;
			queued.step();
			Helper.flagC = -1;
		}
		if (third != null && ((Config.flags[13] || Helper.check(third)))) {
			Config.flags[13] = false;
			Config.flagE = false;
			Config.flagF = false;
			third.step();
			Helper.flagC = -1;
		}
	}
}
