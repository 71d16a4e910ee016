/*
 * Draws an actor each frame: an optional centred backdrop with a widened clip, the cached
 * animation frame shifted by the base offset, a health bar, and a spreading particle pair while
 * the skip flag is set.
 */
package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

import app5.Effects;
import app5.Particle;

public final class Painter extends MotionController {

	public final void render(Graphics frame) {
		if (cache == null)
			return;

		if (enabled && level != 0) {
			frame.drawImage(image, imageX, imageY, 3); // anchored at its centre
			frame.setClip(SourceViewer.cameraX, SourceViewer.cameraY - Config.baseValue, Config.screenWidth,
					Config.screenHeight + 2 * Config.baseValue);
		}
		frame.translate(0, Config.baseValue);

		cache.render(frame, frameIndex, posX, posY, facing == 1 ? 0 : 1, 2);

		frame.translate(0, -Config.baseValue);
		int barWidth;
		// Long arithmetic avoids overflow; for example, health 30 of 60 gives 25 pixels, and a
		// width of zero hides the bar.
		if ((barWidth = (int) (health * 50L / maxHealth)) != 0) {
			frame.setColor(0);
			frame.fillRect(posX - 27, posY - 112, 54, 8); // black background
			frame.setColor(0xFF0000);
			frame.fillRect(posX - 25, posY - 110, barWidth, 4); // red health bar
		}

		if (shouldSkip) {
			skipCount++;
			// Each call places a mirrored pair 50 pixels further out; after 50 calls the effect
			// stops.
			Particle fl = new Particle(type == 2 ? 19 : 22, posX + skipCount * 50, posY + 25, 2, 1, -1);
			Effects.add(fl);
			Particle fr = new Particle(type == 2 ? 19 : 22, posX - skipCount * 50, posY + 25, 2, 1, -1);
			Effects.add(fr);
			if (skipCount == 50) {
				skipCount = 0;
				shouldSkip = false;
			}
		}
	}

}
