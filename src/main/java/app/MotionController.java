package app;

import app.main12.Config;

public final class MotionController extends Controller {

	// Advances the current motion by one frame, depending on the state.
	public final void step() {
		if (!isReady()) return;
		this.target = origin;
		this.steps = 0;
		adjust: {
			// Only runs while remaining is positive and clamp(target, remaining, 2) fails; a zero
			// or negative remaining skips straight to the state switch.
			if (remaining > 0 && !MathUtil.clamp(target, remaining, 2)) {
				if (MathUtil.distance(target / MathUtil.SCALE, remaining / MathUtil.SCALE) == 0) {
					reverse = true;
				} else if (MathUtil.distance(target / MathUtil.SCALE, remaining / MathUtil.SCALE) != 0
						&& !MathUtil.clamp(target, remaining, 2)) {
					target = origin;
					remaining = offsetX;
					reverse = false;
				}
				// move on in steps of 24, at most ten times
				do {
					// Stepping only continues while reverse is set, for at most ten steps of 24,
					// so remaining grows by at most 240.
					if (!reverse || steps >= 10) {
						break adjust;
					}
					steps++;
					remaining += 24;
				} while (!MathUtil.clamp(target, remaining, 2));
				// Rounds remaining down to a multiple of 24, e.g. 100 becomes 96.
				if (remaining % 24 != 0) {
					remaining -= remaining % 24;
				}
			}
		}
		switch (this.state) {
		case 0:
		case 1:
			apply(flipped ? firstFrame : secondFrame);
			if (Config.frameRate % 5 == 0) {
				Geometry.fit(167, Span.between(origin - 30, origin + 30), Span.between(measureTop() + 20, measureTop() + 40), 1);
			}
			if (origin == destination && offsetX == offsetY) {
				return;
			}
			// Eases a quarter of the gap per frame; integer division stops movement once the gap
			// is under 4, e.g. a gap of 3 adds 0.
			origin += (destination - origin) / 4;
			offsetX += (offsetY - offsetX) / 4;
			return;
		case 2:
			apply(flipped ? firstFrame : secondFrame);
			if (origin != destination || offsetX != offsetY) {
				origin += (destination - origin) / 4;
				offsetX += (offsetY - offsetX) / 4;
			}
			return;
		case 4:
			timer = 0;
			if (exiting) {
				tick++;
				offsetX -= tick;
				apply(exitFrame);
				// Exit accelerates leftward until offsetX reaches -500, then entry begins with
				// tick reset.
				if (offsetX <= -500) {
					exiting = false;
					entering = true;
					tick = 0;
				}
			}
			if (entering) {
				origin = anchor;
				tick += 2;
				offsetX += tick;
				apply(enterFrame);
				// Entry overshoot is clamped to offsetY, which also ends the entry and switches to
				// state 2.
				if (offsetX > offsetY) {
					offsetX = offsetY;
					entering = false;
					tick = 0;
					state = 2;
					Cooldown.ticks = 10;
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
			offsetX += velocity;
			if (offsetX >= offsetY) {
				offsetX = offsetY;
				velocity = 0;
				state = 5;
			}
			return;
		case 7:
			return;
		default:
			return;
		}
	}
}
