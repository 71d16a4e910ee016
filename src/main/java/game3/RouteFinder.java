/*
 * Handles one tick of input for a scrolling, selectable list. Up and down keys move a selection
 * that wraps around, and the target scroll is recentred on that row. Select keys, or a press
 * outside the list area, set the pressed and confirmed flags. Pointer drags inside the list scroll
 * it, and on release the code picks a tap-select, a long hold or a fling velocity. It reads shared
 * input state from Settings, and that state is reset only when the call reaches its end.
 */
package game3;

import app.main6.Settings;

public final class RouteFinder {

	public final void advance() {
		// When the game is suspended and blocked, the list is inactive or checkInterrupt reports
		// true, the call returns here, and these early returns also skip the key and pointer reset
		// at the end.
		if (Game.getInstance().suspended
				&& Game.getInstance().blocked) {
			return;
		}
		if (!active) {
			return;
		}
		if (checkInterrupt()) {
			return;
		}
		int changed = 0;
		// key navigation: 2/4 move up, 8/6 move down, 5/12/13 select
		if (!Settings.keys[2]
				&& !Settings.keys[4]) {
			if (!Settings.keys[8]
					&& !Settings.keys[6]) {
				if (Settings.keys[5]) {
					action = 2;
				} else if (Settings.keys[12]
						&& !Game.getInstance().isLocked()) {
					if (checkInterrupt()) {
						return;
					}
					if (Counter.value <= 0) {
						action = 2;
					}
					Sound.play();
				} else if (!Game.getInstance().isLocked()
						&& !pointerBlocked
						&& (Settings.keys[13]
						|| SoftKeys.isPressed(selectKey))) {
					if (checkInterrupt()) {
						return;
					}
					if (!confirmed) {
						confirmed = true;
					}
					pressed = true;
					Sound.play();
				}
			} else {
				changed = 1;
				selectedIndex++;
				// Wraps to the top: with 5 items, moving down from index 4 gives 5, which exceeds
				// 4 and resets to 0.
				if (selectedIndex > items.size() - 1) {
					selectedIndex = 0;
				}
			}
		} else {
			changed = 1;
			selectedIndex--;
			if (selectedIndex < 0) {
				selectedIndex = items.size() - 1;
			}
		}
		// keep the selected row near the middle of the screen
		if (changed != 0) {
			// Puts the row's bottom edge at mid-screen: with rowHeight 40, index 10 and
			// screenHeight 320, the target is 400+40-160=280, then clamped into 0..maxScroll.
			if ((targetScroll = selectedIndex * rowHeight + rowHeight - Settings.screenHeight / 2) > maxScroll) {
				targetScroll = maxScroll;
			}
			if (targetScroll < 0) {
				targetScroll = 0;
			}
			// At either end of the list the scroll is set straight to the target, so a wrap does
			// not leave scroll at the far end.
			if (selectedIndex == items.size() - 1
					|| selectedIndex == 0) {
				scroll = targetScroll;
			}
		}
		// a press outside the list area acts as a confirm
		if (!pointerBlocked
				&& Settings.pointerEvent
				&& !Settings.isPointerInside(areaTop, areaLeft, areaWidth, areaHeight)
				&& !dragging
				&& !Game.getInstance().isLocked()) {
			if (checkInterrupt()) {
				return;
			}
			pressY = 0;
			holdTicks = 0;
			dragging = false;
			Settings.clearInput();
			pressed = true;
			confirmed = true;
			Sound.play();
			return;
		}
		if (Settings.pointerDown) {
			if (!dragging
					&& Settings.isPointerInside(areaTop, areaLeft, areaWidth, areaHeight)) {
				// start dragging inside the list
				for (int slot = 0; slot < yHistory.length; slot++) {
					yHistory[slot] = Settings.pointerY;
				}
				pressY = Settings.pointerY;
				dragging = true;
				// Records whether the list was still moving when touched, so this press only stops
				// the motion and never selects.
				hadMomentum = velocity != 0;
				velocity = 0;
			} else if (dragging) {
				holdTicks++;
				// holding still selects the row under the pointer
				if (holdTicks > 5
						&& pressY == Settings.pointerY
						&& !hadMomentum) {
					// The sentinel -1000 stops this hold test from matching again during the same
					// drag.
					pressY = -1000;
					// Picks the row under the pointer: the content offset plus the pointer's
					// offset from areaTop, divided by rowHeight.
					selectedIndex = (targetScroll + Settings.pointerY - areaTop) / rowHeight;
				}
				int deltaY;
				// Any movement since the last tick clears the selection (-1 means none), which
				// later makes the release a fling instead of a hold.
				if ((deltaY = Settings.pointerY - yHistory[0]) != 0
						&& selectedIndex != -1) {
					selectedIndex = -1;
				}
				// Shifts the history so that yHistory[0..2] hold the pointer positions from the
				// last three ticks.
				for (int slot = yHistory.length - 1; slot > 0; slot--) {
					yHistory[slot] = yHistory[slot - 1];
				}
				yHistory[0] = Settings.pointerY;
				if ((targetScroll -= deltaY) < 0) {
					targetScroll = 0;
				}
				if (targetScroll > maxScroll) {
					targetScroll = maxScroll;
				}
				// resist scrolling past the ends
				if (scroll < 0
						|| scroll > maxScroll) {
					deltaY /= 2;
				}
				scroll -= deltaY;
			}
		}
		// pointer released: tap, long hold or fling
		if (Settings.pointerEvent
				&& dragging) {
			int deltaY = Settings.pointerY - yHistory[0];
			Settings.pointerEvent = false;
			// A release within 20 pixels of both the last sample and the press point counts as a
			// tap, which selects that row and sets action 10.
			if (MathUtil.abs(deltaY) < 20
					&& MathUtil.abs(Settings.pointerY - pressY) < 20
					&& !hadMomentum) {
				velocity = 0;
				targetScroll = scroll;
				pressY = -1000;
				selectedIndex = (targetScroll + Settings.pointerY - areaTop) / rowHeight;
				holdTicks = 0;
				action = 10;
			} else if (selectedIndex != -1
					&& holdTicks > 5) {
				holdTicks = 0;
				action = 1;
			} else if (selectedIndex == -1
					&& !hadMomentum) {
				// If released while past either end, the target snaps back to the nearest end.
				if (scroll < 0) {
					targetScroll = 0;
				} else if (scroll > maxScroll) {
					targetScroll = maxScroll;
				} else {
					int swipe;
					int speed;
					// Sums the last three movements: with samples 112, 106, 100 and a release at
					// 118, swipe is 18 > 10, so speed is 10 and velocity is -1000.
					if ((swipe = Settings.pointerY - yHistory[0]
							+ (yHistory[0] - yHistory[1])
							+ (yHistory[1] - yHistory[2])) > 10) {
						speed = 10;
					} else if (swipe < -10) {
						speed = -10;
					} else {
						speed = 0;
					}
					velocity = -speed * 100;
				}
			}
			dragging = false;
			holdTicks = 0;
			Settings.pointerEvent = false;
		}
		Settings.resetKeys();
		Settings.resetPointer();
	}
}
