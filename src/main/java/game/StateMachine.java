/*
 * Advances one frame of a message display: it eases its screen position toward a target, toggles a
 * blink flag, keeps the target near the player, and steps through the session's message queue.
 * Each Message ends after duration steps when seconds is 0, or else after a wall-clock countdown
 * of seconds. The last message sends the display above the screen before the queue is cleared.
 */
package game;

import game.main2.Config;

public final class StateMachine {

	public final void step() {
		if (equals(World.active) && World.head().key != null) {
			return;
		}
		if (!ready) {
			return;
		}
		// Ease the position toward its target; the low 4 bits of the accumulator keep the fraction.
		if (posY != targetY) {
			// The gap is shifted left by 2 and read back shifted right by 4, so each step moves
			// about a quarter of the gap. For example, a gap of 10 gives deltaY 40, so posY gains
			// 2 and fracY keeps 8.
			deltaY = targetY - posY << 2;
			fracY += deltaY;
			posY += fracY >> 4;
			fracY &= 0xf;
		}
		if (posX != targetX) {
			deltaX = targetX - posX << 2;
			fracX += deltaX;
			posX += fracX >> 4;
			fracX &= 0xf;
		}
		ticks++;
		// flag flips every fifth step, which gives a ten-step on/off cycle.
		if (ticks == 5) {
			ticks = 0;

			if (flag == 0)
				flag = 1;
			else
				flag = 0;
		}
		if (session == null)
			return;
		if (session != null && session.current == null)
			return;
		if (!done) {

			if (remaining > 0) {
				remaining--;
				// The timer restarts only on the step where remaining drops from 1 to 0.
				if (remaining == 0) {
					Config.resetTimer();
					Config.startTimer();
				}
			}

			// The target is only recomputed when Config.phase is a multiple of 3. It is placed 20
			// pixels behind the side the player faces, in screen coordinates.
			if (Config.phase % 3 == 0) {
				if (Player.instance().direction == 1)
					targetX = Player.instance().x - 20 - World.scrollX;
				if (Player.instance().direction == -1)
					targetX = Player.instance().x + 20 - World.scrollX;

				// Near either screen edge, the target moves inward by half the session width.
				if (targetX <= 24)
					targetX += session.width / 2;
				if (targetX >= Config.width - 24)
					targetX -= session.width / 2;

				targetY = Player.instance().y - 40 - World.scrollY;
				// keep room above for every text line
				if (session.lines != null && targetY < (session.lines.length + 1) * 12 + 10)
					targetY = (session.lines.length + 1) * 12 + 10;

				// A labelled message is anchored at the top-right instead. It drops lower when the
				// spare width is too small, unless Config.width is out of range.
				if (session.current.label != null) {
					if (Config.width - 50 > 155 + session.textWidth) {
						targetX = Config.width - 60 - session.textWidth / 2;
						targetY = session.height + 10;
					}
					else {
						targetX = Config.width - 20 - session.textWidth / 2;
						targetY = 45 + session.height;
						if (Config.width > Config.maxWidth || Config.width < 220) {
							targetX = Config.width - 20 - session.textWidth / 2;
							targetY = session.height + 10;
						}
					}
				}
			}
			if (posX > Player.instance().x - World.scrollX)
				facing = -1;
			else
				facing = 1;
		}

		if (session.current != null) {
			if (session.queue.size() > 1) {
				// When seconds is 0, session.tick counts steps up to duration. Otherwise seconds
				// drops once per 1000 ms of wall clock.
				if (session.current.seconds == 0) {
					session.tick++;
					if (session.tick >= session.current.duration) {
						session.tick = 0;
						session.queue.removeElementAt(0);
						Message next = (Message) session.queue.firstElement();
						session.current = next;
						session.layout();
						return;
					}
				}
				else {
					session.current.now = System.currentTimeMillis();
					if (session.current.now - session.current.lastSecond >= 1000L) {
						session.current.lastSecond = System.currentTimeMillis();
						session.current.seconds--;
					}
					if (session.current.seconds == 0) {
						session.queue.removeElementAt(0);
						if (session.queue.size() == 0) {
							return;
						}
						Message next = (Message) session.queue.firstElement();
						session.current = next;
						session.layout();
						return;
					}
				}
			}
			else if (session.queue.size() == 1) {
				if (session.current.seconds == 0) {
					session.tick++;
					if (session.tick >= session.current.duration)
						done = true;
					// On the exact expiry step the target jumps to y -40. The display then eases
					// away for 20 more steps before the queue is cleared.
					if (session.tick == session.current.duration) {
						targetY = -40;
						targetX = Player.instance().x - World.scrollX + (Player.instance().direction == 1 ? -20 : 20);
					}
					if (session.tick >= session.current.duration + 20) {
						session.tick = 0;
						session.queue.removeAllElements();
						session.lines = null;
						return;
					}
				}
				else {
					session.current.now = System.currentTimeMillis();
					if (session.current.now - session.current.lastSecond >= 1000L) {
						session.current.lastSecond = System.currentTimeMillis();
						session.current.seconds--;
					}
					// A timed last message is cleared at once, with no 20-step exit, and owner is
					// also dropped.
					if (session.current.seconds == 0) {
						done = true;
						targetY = -40;
						targetX = Player.instance().x - World.scrollX + (Player.instance().direction == 1 ? -20 : 20);
						session.tick = 0;
						session.queue.removeAllElements();
						session.lines = null;
						owner = null;
					}
				}
			}
		}
	}
}
