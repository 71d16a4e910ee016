package app;

import app.main12.Config;

public final class Painter extends BaseTask {

	public final void render(Frame frame) {
		if (cache == null)
			return;

		if (enabled && level != 0) {
			frame.drawImage(image, imageX, imageY, 3); // anchored at its centre
			frame.setClip(Screen.clipX, Screen.clipY - Config.baseValue, Screen.clipWidth,
					Screen.clipHeight + 2 * Config.baseValue);
		}
		// Shifts the region down by baseValue for the cache draw; the matching negative shift
		// restores it before the health bar.
		frame.setRegion(0, Config.baseValue);

		cache.render(frame, frameIndex, posX, posY, facing == 1 ? 0 : 1, 2);

		frame.setRegion(0, -Config.baseValue);
		int barWidth;
		// health * 50L widens to long so the product cannot overflow int; e.g. health 30 of 60
		// gives a 25 px bar. A zero result skips drawing, and maxHealth 0 throws.
		if ((barWidth = (int) (health * 50L / maxHealth)) != 0) {
			frame.fill(0);
			frame.render(posX - 27, posY - 112, 54, 8); // black background
			frame.fill(0xFF0000);
			frame.render(posX - 25, posY - 110, barWidth, 4); // red health bar
		}

		if (shouldSkip) {
			skipCount++;
			Effect fl = new Effect(type == 2 ? 19 : 22, posX + skipCount * 50, posY + 25, 2, 1, -1);
			effects.add(fl);
			Effect fr = new Effect(type == 2 ? 19 : 22, posX - skipCount * 50, posY + 25, 2, 1, -1);
			effects.add(fr);
			// After 50 frames the effect pair stops spreading and the counter resets.
			if (skipCount == 50) {
				skipCount = 0;
				shouldSkip = false;
			}
		}
	}

}
