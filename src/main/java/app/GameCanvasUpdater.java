/*
 * Eases a camera point towards a target on each update and steps through a queue of dialogue
 * lines. Camera easing and the blink phase run before the dialogue checks, so they keep going even
 * when no dialogue is shown. While the camera is attached, its target follows the player, the text
 * block and an optional portrait box. A queued line ends either after a count of updates or when a
 * seconds timer, run down by the wall clock, reaches zero. The last line detaches the camera,
 * sends it to y -40 and clears the dialogue.
 */
package app;

import app.main11.Settings;

// Moves the camera towards the player and steps through the queued dialogue lines.
public final class GameCanvasUpdater {

	/**
	 * Does nothing while this updater is the current one and an overlay is shown, or while it is
	 * inactive.
	 */
	public final void update() {
		if (equals(GameMain.current)
				&& GameMain.getInstance().overlay
						!= null) {
			return;
		}
		if (!active) {
			return;
		}
		GameCanvasUpdater self = this;
		// Vertical camera easing, the fraction is kept in 4 fixed-point bits
		if (cameraY
				!= self.targetY) {
			// The velocity is four times the gap, and the >>4 below moves the camera about a
			// quarter of the gap, carrying the low bits. For example, a gap of 30 gives 120, so
			// the camera moves 7 and 8 carries over.
			self.velocityY = self.targetY
					- self.cameraY
					<< 2;
			self.fractionY += self.velocityY;
			self.cameraY += self.fractionY
					>> 4;
			self.fractionY &= 0xf;
		}
		// Horizontal camera easing, same scheme as above
		if (self.cameraX
				!= self.targetX) {
			self.velocityX = self.targetX
					- self.cameraX
					<< 2;
			self.fractionX += self.velocityX;
			self.cameraX += self.fractionX
					>> 4;
			self.fractionX &= 0xf;
		}
		// Toggle the blink phase every fifth update
		self.blinkTicks++;
		// One full blink cycle takes ten updates.
		if (self.blinkTicks
				== 5) {
			self.blinkTicks = 0;
			if (self.blinkPhase
					== 0) {
				self.blinkPhase = 1;
			} else {
				self.blinkPhase = 0;
			}
		}
		if (dialog
				== null) {
			return;
		}
		if (dialog
				!= null
				&& dialog.current
				== null) {
			return;
		}
		// Only an attached camera tracks the player; once detached it keeps easing towards the
		// exit target.
		if (!cameraDetached) {
			if (delayTicks
					> 0) {
				delayTicks--;
				// Settings.reset and refresh run once, on the update where the countdown reaches
				// zero.
				if (delayTicks
						== 0) {
					Settings.reset();
					Settings.refresh();
				}
			}
			// Targets are recomputed every third frame, placing the camera 20 px behind the
			// player's facing direction in screen coordinates.
			if (Settings.frameCount
					% 3 == 0) {
				if (Player.get().direction
						== 1) {
					targetX = Player.get().x
							- 20
							- GameMain.originX;
				}
				if (Player.get().direction
						== -1) {
					targetX = Player.get().x
							+ 20
							- GameMain.originX;
				}
				// Near either 24 px edge the target shifts by half the text width. For example, 10
				// with a text width of 80 becomes 50.
				if (targetX
						<= 24) {
					targetX += dialog.textWidth
							/ 2;
				}
				if (targetX
						>= Settings.screenWidth
						- 24) {
					targetX -= dialog.textWidth
							/ 2;
				}
				targetY = Player.get().y
						- 40
						- GameMain.originY;
				// Keep the camera below the text lines
				if (dialog.lines
						!= null
						&& targetY
						< (dialog.lines.length
						+ 1) * 12 + 10) {
					targetY = (dialog.lines.length
							+ 1) * 12 + 10;
				}
				if (dialog.current.portrait
						!= null) {
					// For example, width 320 and box 100 gives 270 > 255, so targetX is 210.
					// Landscape or narrow (<220) screens also drop the extra 35 px.
					if (Settings.screenWidth
							- 50 > 155
							+ dialog.boxWidth) {
						targetX = Settings.screenWidth
								- 60
								- dialog.boxWidth
								/ 2;
						targetY = dialog.boxHeight
								+ 10;
					} else {
						targetX = Settings.screenWidth
								- 20
								- dialog.boxWidth
								/ 2;
						targetY = 45
								+ dialog.boxHeight;
						if (Settings.screenWidth
								> Settings.screenHeight
								|| Settings.screenWidth
								< 220) {
							targetX = Settings.screenWidth
									- 20
									- dialog.boxWidth
									/ 2;
							targetY = dialog.boxHeight
									+ 10;
						}
					}
				}
			}
			// facing is -1 when the camera sits right of the player's screen x.
			if (cameraX
					> Player.get().x
					- GameMain.originX) {
				facing = -1;
			} else {
				facing = 1;
			}
		}
		if (dialog.current
				!= null) {
			// A zero timer means the line ends after duration updates. Otherwise timer holds whole
			// seconds, decremented once 1000 ms pass since lastTick.
			if (dialog.queue.size()
					> 1) {
				if (dialog.current.timer
						== 0) {
					dialog.elapsed++;
					// Move on to the next queued line
					if (dialog.elapsed
							>= dialog.current.duration) {
						dialog.elapsed = 0;
						dialog.queue.removeElementAt(0);
						DialogLine next = (DialogLine) dialog.queue.firstElement();
						dialog.current = next;
						dialog.refresh();
						return;
					}
				} else {
					dialog.current.now = System.currentTimeMillis();
					if (dialog.current.now
							- dialog.current.lastTick
							>= 1000L) {
						dialog.current.lastTick = System.currentTimeMillis();
						dialog.current.timer--;
					}
					if (dialog.current.timer
							== 0) {
						dialog.queue.removeElementAt(0);
						if (dialog.queue.size()
								== 0) {
							return;
						}
						DialogLine next = (DialogLine) dialog.queue.firstElement();
						dialog.current = next;
						dialog.refresh();
						return;
					}
				}
			} else if (dialog.queue.size()
					== 1) {
				if (dialog.current.timer
						== 0) {
					dialog.elapsed++;
					if (dialog.elapsed
							>= dialog.current.duration) {
						cameraDetached = true;
					}
					// For example, with duration 60 the camera detaches and aims off-screen at 60,
					// and the dialogue closes at 80.
					if (dialog.elapsed
							== dialog.current.duration) {
						targetY = -40;
						targetX = Player.get().x
								- GameMain.originX
								+ (Player.get().direction
								== 1 ? -20 : 20);
					}
					// Close the dialogue a little after the last line ran out
					if (dialog.elapsed
							>= dialog.current.duration
							+ 20) {
						dialog.elapsed = 0;
						dialog.queue.removeAllElements();
						dialog.lines = null;
						return;
					}
				} else {
					dialog.current.now = System.currentTimeMillis();
					if (dialog.current.now
							- dialog.current.lastTick
							>= 1000L) {
						dialog.current.lastTick = System.currentTimeMillis();
						dialog.current.timer--;
					}
					// A timed last line closes as soon as its timer runs out, and also clears
					// dialogSource.
					if (dialog.current.timer
							== 0) {
						cameraDetached = true;
						targetY = -40;
						targetX = Player.get().x
								- GameMain.originX
								+ (Player.get().direction
								== 1 ? -20 : 20);
						dialog.elapsed = 0;
						dialog.queue.removeAllElements();
						dialog.lines = null;
						dialogSource = null;
					}
				}
			}
		}
	}
}
