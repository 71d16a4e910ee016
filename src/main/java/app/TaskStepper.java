package app;

import app.main12.Config;

/**
 * Steps BaseTask's pending, other, queued and third tasks from Config's key and pointer flags.
 */
public final class TaskStepper extends BaseTask implements TaskCallback {
	/**
	 * Moves the pending task's position while the matching flags are set and,
	 * when triggered, consumes the flags and steps the first waiting task.
	 */
	public final void runSteps() {
		if (pending != null) {
			// The pointer flag is not cleared here, so a held press steps pending on every call.
			if (Config.pointerPressed) {
				pending.step();
			}
			// Key 2 is not cleared, so holding it moves pos down on every call; key 8 below is
			// cleared and moves once per press.
			if (Config.keyStates[2]) {
				// The position moves in steps of 12 and is clamped to the range 0 to limit, so a
				// pos of 5 becomes 0.
				pending.pos -= 12;
				if (pending.pos < 0) {
					pending.pos = 0;
				}
			}
			if (Config.keyStates[8]) {
				Config.keyStates[8] = false;
				pending.pos += 12;
				if (pending.pos > pending.limit) {
					pending.pos = pending.limit;
				}
			}
		}
		// Only the first non-null of other, queued and third is stepped. Clearing key 5 here
		// also stops the queued check below from firing on the same flag.
		if (Config.keyStates[5] || Helper.check(other)) {
			Config.keyStates[5] = false;
			Helper.flagC = -1;
			if (other != null) {
				other.perform();
			} else if (queued != null) {
				queued.perform();
			} else if (third != null) {
				third.perform();
			}
		}
		// A locked pending task holds back the queued work
		if (pending != null && pending.locked) {
			return;
		}
		// The flags are cleared before stepping so that one trigger steps the task only once.
		if (queued != null && ((Config.keyStates[12] || Config.keyStates[5] || Helper.check(queued)))) {
			Config.keyStates[12] = false;
			Config.keyStates[5] = false;
			Config.pointerPressed = false;
			Config.pointerClicked = false;
			queued.perform();
			Helper.flagC = -1;
		}
		if (third != null && ((Config.keyStates[13] || Helper.check(third)))) {
			Config.keyStates[13] = false;
			Config.pointerPressed = false;
			Config.pointerClicked = false;
			third.perform();
			Helper.flagC = -1;
		}
	}
}
