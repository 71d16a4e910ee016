/*
 * Runs one tick of a glyph layout animation picked by phase, each phase stepping glyphs along its
 * own array through moveGlyph and setting wrapState to 2 on that array's last step. At one fixed
 * step per phase, glyphs are drawn and rotated or handed to the animator.
 */
package unnamed;

public final class TextLayoutPass extends BaseTextPass {

	public final void layoutText() {
		if (phase == 0) {
			if (step == path.length - 1)
				wrapState = 2;
			// Direction is 1 when the cursor lies left of the first point, otherwise -1.
			direction = cursorX < points[0].x ? 1 : -1;
			moveGlyph(path);
			// ease the cursor a quarter of the way towards the first point
			cursorX += (points[0].x - cursorX) / 4;
			cursorY += (points[0].y - cursorY) / 4;
			lastX = cursorX;
			if (step == 8)
				for (int i = 0; i < points.length; i++) {
					points[i].drawGlyph(glyphs[i], 0, false, false);
					renderer.rotateGlyph(102, points[i].x, points[i].y, 1);
				}
		}
		if (phase == 1) {
			if (step == targets.length - 1)
				wrapState = 2;
			direction = cursorX < points[0].x ? 1 : -1;
			moveGlyph(targets);
			if (step == 8)
				for (int i = 0; i < points.length; i++)
					animator.layoutNext(cursorX + (direction == 1 ? 45 : -45),
							cursorY - 25, glyphs[i], 0, points[i], 24);
		}
		if (phase == 2) {
			if (step == lines.length - 1)
				wrapState = 2;
			direction = cursorX < points[0].x ? 1 : -1;
			moveGlyph(lines);
			// Only x eases here, so cursorX 0 toward point x 100 becomes 25 while y stays put.
			cursorX += (points[0].x - cursorX) / 4;
			lastX = cursorX;
			lastY = cursorY;
			if (step == 12) {
				for (int i = 0; i < points.length; i++) {
					points[i].drawGlyph(glyphs[i], 0, false, false);
					renderer.rotateGlyph(102, points[i].x, points[i].y, 1);
				}
				return;
			}
		}
	}

}
