/*
 * Paints one entity: returns early without a sprite, otherwise draws an optional background and
 * viewport clip, the sprite offset by the scale, and a health bar.
 */
package app3;

import app.main4.Config;

public final class ShapeRenderer
        extends BaseRenderer {

    public final void draw(DrawContext canvas) {
        if (sprite
                == null) {
            return;
        }
        if (backgroundVisible
                && backgroundState
                != 0) {
            canvas.drawImage(backgroundImage,
                    centerX,
                    centerY,
                    3);
            canvas.setClip(Viewport.x,
                    Viewport.y
                    - Config.scale,
                    Viewport.width,
                    Viewport.height
                    + 2
                    * Config.scale);
        }
        // Shifts the sprite down by one scale unit; the matching translate afterwards restores the
        // origin so the bar uses unshifted coordinates.
        canvas.translate(0,
                Config.scale);
        sprite.paint(canvas,
                frame,
                posX,
                posY,
                direction
                == 1 ? 0 : 1, 2);
        canvas.translate(0,
                -Config.scale);
        // Bar above the sprite: black frame and a red fill of up to 50 pixels for health / maxHealth
        int barWidth;
        // The long multiply avoids int overflow; health 30 of 60 gives 30*50/60 = 25 pixels, and a
        // result of 0 skips the bar.
        if ((barWidth = (int) (health
                * 50L
                / maxHealth))
                != 0) {
            canvas.setColor(0);
            canvas.fillRect(posX
                    - 27,
                    posY
                    - 112, 54, 8);
            canvas.setColor(16711680);
            canvas.fillRect(posX
                    - 25,
                    posY
                    - 110, barWidth, 4);
        }
    }
}
