package app;

import app.main12.Config;

import app3.PathBuilderTask;

import app5.Effects;

public class MotionController extends PathBuilderTask {

	/** A creature rests (state 5) until it is sent on. */
	{
		stage = 5;
	}

	// Advances the current motion by one frame, depending on the state.
	public final void step() {
		if (!hasCount()) return;
		this.probeX = posX;
		this.probeSteps = 0;
		adjust: {
			// Only runs while probeY is positive and clamp(probeX, probeY, 2) fails; a zero
			// or negative probeY skips straight to the state switch.
			if (probeY > 0 && !MathUtil.clamp(probeX, probeY, 2)) {
				if (MathUtil.distance(probeX / MathUtil.SCALE, probeY / MathUtil.SCALE) == 0) {
					falling = true;
				} else if (MathUtil.distance(probeX / MathUtil.SCALE, probeY / MathUtil.SCALE) != 0
						&& !MathUtil.clamp(probeX, probeY, 2)) {
					probeX = posX;
					probeY = posY;
					falling = false;
				}
				// move on in steps of 24, at most ten times
				do {
					// Stepping only continues while falling is set, for at most ten steps of 24,
					// so probeY grows by at most 240.
					if (!falling || probeSteps >= 10) {
						break adjust;
					}
					probeSteps++;
					probeY += 24;
				} while (!MathUtil.clamp(probeX, probeY, 2));
				// Rounds probeY down to a multiple of 24, e.g. 100 becomes 96.
				if (probeY % 24 != 0) {
					probeY -= probeY % 24;
				}
			}
		}
		switch (this.stage) {
		case 0:
		case 1:
			advance(facing != 1 ? firstFrame : secondFrame);
			if (Config.tick % 5 == 0) {
				Effects.play(167, MathUtil.random(posX - 30, posX + 30), MathUtil.random(getLimit() + 20, getLimit() + 40), 1);
			}
			if (posX == destination && posY == offsetY) {
				return;
			}
			// Eases a quarter of the gap per frame; integer division stops movement once the gap
			// is under 4, e.g. a gap of 3 adds 0.
			posX += (destination - posX) / 4;
			posY += (offsetY - posY) / 4;
			return;
		case 2:
			advance(facing != 1 ? firstFrame : secondFrame);
			if (posX != destination || posY != offsetY) {
				posX += (destination - posX) / 4;
				posY += (offsetY - posY) / 4;
			}
			return;
		case 4:
			timer = 0;
			if (active) {
				tick++;
				posY -= tick;
				advance(exitFrame);
				// Exit accelerates upward until posY reaches -500, then entry begins with
				// tick reset.
				if (posY <= -500) {
					active = false;
					entering = true;
					tick = 0;
				}
			}
			if (entering) {
				posX = anchorX;
				tick += 2;
				posY += tick;
				advance(enterFrame);
				// Entry overshoot is clamped to offsetY, which also ends the entry and switches to
				// stage 2.
				if (posY > offsetY) {
					posY = offsetY;
					entering = false;
					tick = 0;
					stage = 2;
					SourceViewer.shake = 10;
					settled = true;
				}
			}
			return;
		case 3:
			finishStep();
			return;
		case 5:
			timer = 0;
			return;
		case 6:
			timer = 0;
			velocity++;
			posY += velocity;
			if (posY >= offsetY) {
				posY = offsetY;
				velocity = 0;
				stage = 5;
			}
			return;
		case 7:
			return;
		default:
			return;
		}
	}
}
