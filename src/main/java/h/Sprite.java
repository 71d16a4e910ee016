/*
 * Wraps an image with a frame count and a tick counter, and draws it through Render in two forms;
 * each draw that runs increments tick when the shared AppConfig.frameStep is a multiple of 1000,
 * so every sprite drawn in that step advances together.
 */
package h;

import app.main7.AppConfig;

import javax.microedition.lcdui.Image;

public final class Sprite {
    public Image image;
    public int frameCount;
    public int tick;
    public int frameIndex;

    public Sprite(Image image, int frameCount) {
        this.image = image;
        this.frameCount = frameCount;
        this.tick = 0;
        this.frameIndex = 0;
    }

    public final void draw(Render g, int x, int y, int width, int height) {
        g.draw(image,
                0,
                Render.measure(image),
                Render.measureHeight(image),
                x, y, width, height);
        // Advance the animation once every 1000 steps
        if (AppConfig.frameStep % 1000 == 0) {
            tick += 1;
            frameIndex = tick;
        }
    }

    public final void draw(Render g,
            int x, int y, int width, int height, int step, int height2, int width2) {
        // When Render.measure returns 1 for the image, nothing is drawn and tick stays unchanged.
        if (Render.measure(image) != 1) {
            g.draw(image,
                    y * step, step, height2, x, width, height, width2);
            if (AppConfig.frameStep % 1000 == 0) {
                tick += 1;
                frameIndex = tick;
            }
        }
    }
}
