/*
 * Handles one frame of input for a scrollable, selectable list: keys step the selected index with
 * wraparound, pointer presses drag the list, taps pick a row, and releases either fling the list
 * or close it when they land outside the area. scoreBest acts as the scroll offset, clamped to
 * 0..limit, while bestMove is the shown offset, which can overshoot during drags. An index of -1
 * means no row is chosen. Frames that pass the early checks end by clearing keys and ending the
 * frame.
 */
package game6;

import app.main8.Settings;

public final class Evaluator {
	public final void run() {
		if (Engine.getBoard().over && Engine.getBoard().locked) return;
		if (!ready) {
			return;
		}
		if (isTerminal()) {
			return;
		}
		boolean hasAction = false;
		if (Settings.flags[2] || Settings.flags[4]) {
			hasAction = true;
			index--;
			// With five moves, stepping back from 0 gives -1 and wraps to 4; the forward branch
			// likewise wraps 4 to 0.
			if (index < 0) index = moves.size() - 1;
		} else if (Settings.flags[8] || Settings.flags[6]) {
			hasAction = true;
			index++;
			if (index > moves.size() - 1) index = 0;
		} else if (Settings.flags[5])
			depthLimit = 2;
		else if (Settings.flags[12] && !Engine.getBoard().isBlocked()) {
			if (isTerminal()) return;
			if (Stats.score <= 0)
				depthLimit = 2;
			Screen.advance();
		} else if (!Engine.getBoard().isBlocked() && !settled && (Settings.flags[13] || Rules.check(value))) {
			if (isTerminal()) return;
			if (!pendingFlag)
				pendingFlag = true;
			markDone = true;
			Screen.advance();
		}
		// Example: index 3, weight 40 and penalty 200 give 120+40-100 = 60, which is then clamped
		// to 0..limit.
		if (hasAction) {
			// keep the selected row near the middle of the screen
			if ((scoreBest = index * weight + weight - Settings.penalty / 2) > limit) {
				scoreBest = limit;
			}
			if (scoreBest < 0)
				scoreBest = 0;
			if (index == moves.size() - 1 || index == 0) {
				bestMove = scoreBest;
			}
		}
		// a release outside the list area closes it
		if (!settled && Settings.released && !Settings.active(areaTop, areaLeft, areaWidth, areaHeight) && !dragging
				&& !Engine.getBoard().isBlocked()) {
			if (isTerminal()) return;
			pressY = 0;
			dragFrames = 0;
			dragging = false;
			Settings.clearMarks();
			markDone = true;
			pendingFlag = true;
			Screen.advance();
			return;
		}
		if (Settings.pressed) {
			if (!dragging && Settings.active(areaTop, areaLeft, areaWidth, areaHeight)) {
				// Seeding the whole history with the press point makes the first drag delta and
				// the fling sum start at zero.
				for (int i = 0; i < history.length; i++) {
					history[i] = Settings.pointerY;
				}
				pressY = Settings.pointerY;
				dragging = true;
				wasMoving = velocity != 0;
				velocity = 0;
			} else if (dragging) {
				dragFrames++;
				// holding still selects the row under the pointer
				if (dragFrames > 5 && pressY == Settings.pointerY && !wasMoving) {
					pressY = -1000;
					// Example: offset 60, pointer 150, areaTop 50 and weight 40 select row
					// (60+100)/40 = 4; setting pressY to -1000 stops the same hold from selecting
					// again.
					index = (scoreBest + Settings.pointerY - areaTop) / weight;
				}
				int delta;
				if ((delta = Settings.pointerY - history[0]) != 0 && index != -1) {
					index = -1;
				}
				for (int i = history.length - 1; i > 0; i--) {
					history[i] = history[i - 1];
				}
				history[0] = Settings.pointerY;
				// Only scoreBest is clamped here, so bestMove keeps any overshoot past either end.
				if ((scoreBest -= delta) < 0) {
					scoreBest = 0;
				}
				if (scoreBest > limit) {
					scoreBest = limit;
				}
				// past either end the view follows at half speed
				if (bestMove < 0 || bestMove > limit) {
					delta /= 2;
				}
				bestMove -= delta;
			}
		}
		if (Settings.released && dragging) {
			int delta = Settings.pointerY - history[0];
			Settings.released = false;
			if (MathUtil.abs(delta) < 20 && MathUtil.abs(Settings.pointerY - pressY) < 20 && !wasMoving) {
				// a tap selects the row under the pointer
				velocity = 0;
				scoreBest = bestMove;
				pressY = -1000;
				index = (scoreBest + Settings.pointerY - areaTop) / weight;
				dragFrames = 0;
				depthLimit = 10;
			} else if (index != -1 && dragFrames > 5) {
				dragFrames = 0;
				depthLimit = 1;
			} else if (index == -1 && !wasMoving) {
				if (bestMove < 0) {
					scoreBest = 0;
				} else if (bestMove > limit) {
					scoreBest = limit;
				} else {
					// fling speed from the last three pointer moves
					int speed;
					int step;
					// The three differences sum to pointerY minus history[2]; a sum beyond plus or
					// minus 10 sets a velocity of 1000 opposite to the pointer's motion, and
					// smaller sums stop the list.
					if ((speed = Settings.pointerY - history[0] + (history[0] - history[1]) + (history[1] - history[2])) > 10) {
						step = 10;
					} else if (speed < -10) {
						step = -10;
					} else {
						step = 0;
					}
					velocity = -step * 100;
				}
			}
			dragging = false;
			dragFrames = 0;
			Settings.released = false;
		}
		Settings.clearKeys();
		Settings.endFrame();
	}
}
