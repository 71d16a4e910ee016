/*
 * Holds an image split into equal horizontal strips and draws a chosen strip through a Painter,
 * swallowing any exception raised while drawing.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class SpriteSheet
{
    public SpriteSheet(final Image image, final int frameWidth, final int frameCount)
    {
        // A null image leaves all fields at their defaults, so drawFrame then draws nothing.
        if (image != null)
        {
            this.image = image;
            this.frameWidth = frameWidth;
            this.frameCount = frameCount;
            // Integer division: height 120 over 4 frames gives 30, while height 3 gives 0, which
            // the next check raises to 1.
            this.frameHeight = image.getHeight() / frameCount;

            if (this.frameHeight <= 0)
            {
                this.frameHeight = 1;
            }
        }
    }

    public final void drawFrame(int frameIndex, final int x, final int y, final int anchor, final int flags, final Painter painter)
    {
        try
        {
            if (this.image == null)
            {
                return;
            }

            // Indexes above frameHeight are capped to it; negative indexes pass through unchanged.
            if (frameIndex > this.frameHeight)
            {
                frameIndex = this.frameHeight;
            }

            painter.paint(this.image, 0, frameIndex * frameCount, this.frameWidth, frameCount, anchor, x, y, flags);
        }
        catch (Exception e)
        {
            // drawing errors are ignored
            return;
        }
    }

    public Image image;
    public int frameWidth;
    public int frameCount;
    public int frameHeight;
}
