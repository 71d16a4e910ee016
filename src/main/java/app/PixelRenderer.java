/*
 * Draws this game object onto a DrawSurface and also advances its firing state, so each call both
 * paints and mutates fields. It draws an optional marker, the sprite shifted down by
 * Config.verticalOffset, and a health bar, then spawns mirrored projectiles while firing.
 */
package app;

import app.registry.main.Config;

public final class PixelRenderer
        extends GameObject {

    public final void render(DrawSurface target) {
        // A null sprite skips everything, including the health bar and the firing step.
        if (sprite
                == null) {
            return;
        }
        if (showMarker
                && markerTicks
                != 0) {
            DrawSurface other = target;
            PixelRenderer self = this;
            other.drawImage(markerImage,
                    self.markerX,
                    self.markerY,
                    3);
            // The clip is the viewport widened by verticalOffset above and below.
            other.setClip(Viewport.left,
                    Viewport.top
                    - Config.verticalOffset,
                    Viewport.width,
                    Viewport.height
                    + 2
                    * Config.verticalOffset);
        }
        target.translate(0,
                Config.verticalOffset);
        sprite.draw(target,
                frame,
                x,
                y,
                direction
                == 1 ? 0 : 1, 2);
        target.translate(0,
                -Config.verticalOffset);
        // Health bar: black frame with a red fill scaled to 50 pixels, drawn while the fill is non-empty
        int i;
        // Example: health 30, maxHealth 60 gives 30*50/60 = 25 pixels; the long multiply avoids
        // int overflow.
        if ((i = (int) (health
                * 50L
                / maxHealth))
                != 0) {
            target.setColor(0);
            target.fillRect(x
                    - 27,
                    y
                    - 112, 54, 8);
            target.setColor(16711680);
            target.fillRect(x
                    - 25,
                    y
                    - 110, i, 4);
        }
        if (firing) {
            // Each call adds one projectile pair, 50 pixels further out each time, so a volley
            // holds 50 pairs.
            frame++;
            projectiles.add(new Projectile(mode
                    == 2 ? 19 : 22,
                    x
                    + frame
                    * 50,
                    y
                    + 25, 2, 1, -1));
            projectiles.add(new Projectile(mode
                    == 2 ? 19 : 22,
                    x
                    - frame
                    * 50,
                    y
                    + 25, 2, 1, -1));
            if (frame
                    == 50) {
                frame = 0;
                firing = false;
            }
        }
    }
}
