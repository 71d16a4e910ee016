/*
 * Draws an animation shifted down by a fixed offset, an optional marker image first, then a health
 * bar; nothing is drawn while no animation is set.
 */
package app;

import game.main3.Limits;

public final class LayoutCanvas extends BaseView {

    public final void render(Painter source) {
        if (animation == null) {
            return;
        }
        // The marker appears only while both the flag is on and the tick count is nonzero.
        if (showMarker && markerTicks != 0) {
            Painter target = source;
            LayoutCanvas self = this;
            target.drawImage(markerImage, self.posX, self.posY, 3);
            // widen the clip so the shifted drawing below is not cut off
            target.setClip(Screen.clipX,
                    Screen.clipY - Limits.VERTICAL_OFFSET,
                    Screen.clipWidth,
                    Screen.clipHeight + 2 * Limits.VERTICAL_OFFSET);
        }
        source.translate(0, Limits.VERTICAL_OFFSET);
        animation.draw(source, frame, baseX, baseY, facing == 1 ? 0 : 1, 2);
        // Undoing the shift keeps the bar's coordinates unshifted.
        source.translate(0, -Limits.VERTICAL_OFFSET);
        // filled part of a 50-pixel bar
        int barWidth;
        // The long multiply avoids int overflow; for example, health 30 of 60 gives 25 pixels, and
        // any width rounding to zero hides the bar.
        if ((barWidth = (int) (health * 50L / maxHealth)) != 0) {
            source.setColor(0);
            // The black box is 2 pixels wider than the red bar's 50-pixel maximum on every side.
            source.fillRect(baseX - 27, baseY - 112, 54, 8);
            source.setColor(0xFF0000);
            source.fillRect(baseX - 25, baseY - 110, barWidth, 4);
        }
    }
}
