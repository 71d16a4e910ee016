/*
 * Paints the content shifted down by a margin over an optional background, then draws a progress
 * bar.
 */
package app;

import app.main.Metrics;

public final class ContentScreen extends Screen {

    public final void paint(Painter painter) {
        if (content == null) {
            return;
        }
        if (showBackground && backgroundState != 0) {
            painter.drawImage(background, centerX, centerY, 3);
            // The clip grows by the margin at the top and bottom to fit the shifted content.
            painter.setClip(Viewport.left,
                    Viewport.top - Metrics.margin,
                    Viewport.width,
                    Viewport.height + 2 * Metrics.margin);
        }
        painter.translate(0, Metrics.margin);
        content.paint(painter, selection, x, y, mode == 1 ? 0 : 1, 2);
        // Undoes the shift so the progress bar uses unshifted coordinates.
        painter.translate(0, -Metrics.margin);
        // progress bar, at most 50 pixels wide
        int filled;
        // The fill width scales loaded over total to 50, so 3 of 6 loaded gives 25.
        if ((filled = (int) (loaded * 50L / total)) != 0) {
            painter.setColor(0);
            painter.fillRect(x - 27, y - 112, 54, 8);
            painter.setColor(16711680);
            painter.fillRect(x - 25, y - 110, filled, 4);
        }
    }
}
