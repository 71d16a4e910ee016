/*
 * Runs one update step, and returns at once unless isFinished() is true. It first probes
 * CanvasGuard at posX and limit, then acts on state: states 0 to 2 advance and ease towards the
 * target, 3 resets, 4 lowers posY and then raises it back to targetY before setting state 2, and 6
 * raises posY to targetY before setting state 5.
 */
package app.worker;

import app.worker.main.BackgroundTask;

public final class TaskRunner extends BaseWorker {

	public final void runSteps() {
		if (!isFinished())
			return;
		TaskRunner self = this;
		byte unit = CanvasGuard.pageSize;

		self.cursor = self.posX;
		self.tick = 0;
		// The probe runs only for a positive limit that is not already clipped. dirty ends true
		// only when the tile there is 0, and only then does the stepping loop run.
		if (self.limit > 0 && !CanvasGuard.isClipped(self.cursor, self.limit, 2)) {
			if (CanvasGuard.tileAt(self.cursor / unit, self.limit / unit) == 0)
				self.dirty = true;
			else if (CanvasGuard.tileAt(self.cursor / unit, self.limit / unit) != 0
					&& !CanvasGuard.isClipped(self.cursor, self.limit, 2)) {
				self.cursor = self.posX;
				self.limit = self.posY;
				self.dirty = false;
			}
			// step down in rows of 24, at most 10 times, until a clipped spot is reached
			while (self.dirty && self.tick < 10) {
				self.tick++;
				self.limit += 24;
				if (CanvasGuard.isClipped(self.cursor, self.limit, 2)) {
					if (self.limit % 24 != 0)
						self.limit -= self.limit % 24;
					break;
				}
			}
		}
		int base;
		switch (self.state) {
		case 0:
		case 1:
			TaskRunner self_1 = this;
			base = self_1.visible ? self_1.offsetA : self_1.offsetB;
			advance(base);
			if (BackgroundTask.phase % 5 == 0) {
				Effects.runAnimation(167,
						RangeUtil.getRadius(self_1.posX - 30, self_1.posX + 30),
						RangeUtil.getRadius(self_1.getBaseY() + 20, self_1.getBaseY() + 40), 1);
			}
			// ease a quarter of the way towards the target
			if (self_1.posX != self_1.targetX || self_1.posY != self_1.targetY) {
				// Integer division moves a quarter of the gap; for example, a gap of 10 moves 2.
				self_1.posX += (self_1.targetX - self_1.posX) / 4;
				self_1.posY += (self_1.targetY - self_1.posY) / 4;
			}
			break;
		case 2:
			TaskRunner self_2 = this;
			base = self_2.visible ? self_2.offsetA : self_2.offsetB;
			advance(base);
			if (self_2.posX != self_2.targetX || self_2.posY != self_2.targetY) {
				self_2.posX += (self_2.targetX - self_2.posX) / 4;
				self_2.posY += (self_2.targetY - self_2.posY) / 4;
			}
			break;

		case 3:
			resetAll();
			break;
		case 4:
			self.flagCount = 0;
			TaskRunner self_3 = this;
			if (self_3.active) {
				// frames grows by one per call, so posY falls faster each step until it reaches
				// -500.
				self_3.frames++;
				self_3.posY -= self_3.frames;
				self_3.advance(self_3.span);
				if (self_3.posY <= -500) {
					self_3.active = false;
					self_3.ready = true;
					self_3.frames = 0;
				}
			}
			if (self_3.ready) {
				self_3.posX = self_3.startX;
				self_3.frames += 2;
				self_3.posY += self_3.frames;
				self_3.advance(self_3.extent);
				// Once past targetY, posY is clamped and the task returns to state 2.
				if (self_3.posY > self_3.targetY) {
					self_3.posY = self_3.targetY;
					self_3.ready = false;
					self_3.frames = 0;
					self_3.state = 2;
					GameState.stepTotal = 10;
					self_3.done = true;
				}
			}
			break;

		case 5:
			self.flagCount = 0;
			break;
		case 6:
			self.flagCount = 0;
			// fallSpeed grows by one per call, so posY speeds up until it is clamped at targetY.
			self.fallSpeed++;
			self.posY += self.fallSpeed;
			if (self.posY >= self.targetY) {
				self.posY = self.targetY;
				self.fallSpeed = 0;
				self.state = 5;
			}
			break;
		case 7:
			break;
		default:
			break;
		}
	}
}
