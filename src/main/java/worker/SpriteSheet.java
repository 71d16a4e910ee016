package worker;

import javax.microedition.lcdui.Image;

/**
 * Sprite sheet: vertical strip, each frame is frameW x frameH pixels.
 * draw(frame, x, y, mirror, anchor, painter) draws one frame of the strip.
 */
public final class SpriteSheet
{
    /**
     * A null image leaves every field at its default, so draw() returns without painting.
     */
    public SpriteSheet(Image img, int frameW, int frameH)
    {
        if(img == null)
            return;
        spriteSheetImage = img;
        frameWidth = frameW;
        frameHeight = frameH;
        // Frames are counted down the strip, e.g. a 64-pixel-high image with 16-pixel frames gives
        // 4 frames; a height under one frame is raised to 1.
        frameCount = img.getHeight() / frameH;
        if(frameCount <= 0)
            frameCount = 1;
    }

    public final void draw(int frame, int x, int y, int mirror, int anchor, Painter painter)
    {
        try
        {
            if(spriteSheetImage == null)
                return;

            // Only the upper bound is clamped, and it allows frameCount itself, one past the last
            // frame; any exception from drawRegion is swallowed.
            if(frame > frameCount)
                frame = frameCount;

            painter.drawRegion(spriteSheetImage, 0, frame * frameHeight, frameWidth, frameHeight, mirror, x, y, anchor);
        }
        catch(Exception e)
        {
        }
    }

    public Image        spriteSheetImage;
    public int          frameWidth;
    public int          frameHeight;
    public int          frameCount;
}
