/*
 * Wraps an image and its frame count, draws it through a Painter, and advances two counters
 * together when Settings.tick is a multiple of 1000. The strided draw skips both drawing and
 * counting for images Painter reports as having one frame.
 */
package game;

import game.main.Settings;

import javax.microedition.lcdui.Image;

public final class Sprite
{
    public int counter, lastCounter;
    public Image image;
    public int frameCount;
    
    public Sprite(Image i, int frameCount)
    {
        this.image = i;
        this.frameCount = frameCount;
        counter = lastCounter = 0;
    }
    
    public final void draw(Painter p, int x, int y, int w, int h)
    {
        p.draw(image, 0, 
                        Painter.frameCount(image), Painter.frameHeight(image), 
                            x, y, w, h);
        // advance the counters once every 1000 ticks
        if (Settings.tick % 1000 == 0)
        {
            counter++;
            lastCounter = counter;
        }
    }
    
    public final void draw(Painter p, int x, int y, int w, int h, int stride, 
                           int startIndex, int endIndex)
    {
        // A single-frame image leaves the counters unchanged.
        if (Painter.frameCount(image) != 1)
        {
            // The second argument is y times stride; for example, y = 2 and stride = 16 give 32.
            p.draw(image, y * stride, 
                            stride, startIndex, x, w, h, endIndex);
            if (Settings.tick % 1000 == 0)
            {
                counter++;
                lastCounter = counter;
            }
        }
    }
}
