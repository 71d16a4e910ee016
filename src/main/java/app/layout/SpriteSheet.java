/*
 * Cuts one image into equal frames stacked top to bottom and draws a chosen frame through a
 * Painter's drawRegion call.
 */
package app.layout;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    public Image image;

	public SpriteSheet (Image img, int frameWidth, int frameHeight) {
        // With a null image every field stays at its default, and drawFrame then returns without
        // drawing.
        if (img != null) {
            this.image = img;		
            this.frameWidth  = frameWidth;
            this.frameHeight = frameHeight;
            // frames are stacked vertically in the image
            this.frameCount = (this.image.getHeight() / this.frameHeight);
            // An image shorter than one frame still counts as one frame: height 10 with
            // frameHeight 16 gives 0, which is raised to 1.
            if (this.frameCount <= 0) this.frameCount = 1;
        }
    }

	public final void drawFrame (int frame, int x, int y, int r, int s, Painter g)
	{
		try
		{
			if (this.image == null) return;
			if (frame > this.frameCount) frame = this.frameCount;
			// Frame n starts at row n * frameHeight, so frame 2 of 16-pixel frames starts at row
			// 32.
			g.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, r, x, y, s);
		}
		catch(Exception e){}
	}
}
