/*
 * Renders one frame: an optional overlay with a clip widened by the vertical offset, the sprite
 * shifted by that offset, a progress bar, and mirrored burst effects while a burst runs.
 */
package game4;

import app.main7.AppConfig;

/** Draws the sprite with its progress bar and spawns burst effects on both sides of it. */
public final class ColorAnimator extends BaseAnimator {

    public final void applyFrame(Frame frame) {
        if (sprite == null)
            return;
        if (overlayVisible && overlayTimer != 0) {
            frame.drawImage(overlayImage, this.overlayX, this.overlayY, 3);
            frame.setClip(Geometry.clipLeft, Geometry.clipTop - AppConfig.verticalOffset, Geometry.clipRight,
                    Geometry.clipBottom + 2 * AppConfig.verticalOffset);
        }
        frame.translate(0, AppConfig.verticalOffset);
        sprite.draw(frame, spriteFrame, x, y, facing == 1 ? 0 : 1, 2);
        // Undoes the shift so the bar and effects use unshifted coordinates.
        frame.translate(0, -AppConfig.verticalOffset);
        // progress bar: 50 pixels wide when full
        int w = (int) ((progress * 50L) / progressMax);
        // Width is progress*50/progressMax in long math, so 30 of 60 gives 25; zero skips the bar
        // and its frame.
        if (w != 0) {
            frame.setColor(0);
            frame.fillRect(x - 27, y - 112, 54, 8);
            frame.setColor(0xFF0000);
            frame.fillRect(x - 25, y - 110, w, 4);
        }
        if (burstActive) {
            burstStep++;
            effects.add(new Tween(burstKind == 2 ? 19 : 22, x + burstStep * 50, y + 25, 2, 1, -1));
            effects.add(new Tween(burstKind == 2 ? 19 : 22, x - burstStep * 50, y + 25, 2, 1, -1));
            // Each frame spawns the pair 50 pixels further out; after the fiftieth frame the burst
            // stops and resets.
            if (burstStep == 50) {
                burstStep = 0;
                burstActive = false;
            }
        }
    }

}
