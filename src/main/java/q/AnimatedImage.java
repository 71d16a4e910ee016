/*
 * Wraps an image with a frame index and tick counters, drawing it through Painter and advancing
 * the counters on draws made while Limits.interval is a multiple of 1000.
 */
package q;

import javax.microedition.lcdui.Image;

import game.main3.Limits;

public final class AnimatedImage  {

	public int lastTick;
	public Image image;
	public int frameIndex;
	public int tick;

	public AnimatedImage(Image image,
			int frameIndex) {
		this.image = image;
		this.frameIndex = frameIndex;
		// Both counters start at zero, and every advance sets lastTick to the new tick, so the two
		// stay equal.
		this.lastTick = this.tick = 0;
	}

	public final void drawFrame(Painter g,
			int x,
			int y,
			int w,
			int h) {
		g.drawFrame(this.image,
				0,
				Painter.frameWidth(this.image),
				Painter.frameHeight(this.image),
				x,
				y,
				w,
				h);
		// count draws that fall on a multiple of 1000 of the global counter
		if(
				Limits.interval%1000
				==0) this.lastTick=
				++this.tick;
	}

	public final void drawFrame(Painter g,
			int x,
			int y,
			int w,
			int h,
			int f,
			int fc,
			int ff) {
		// Nothing is drawn or counted when the frame width is 1; otherwise the source offset is y
		// times f, so y=2, f=16 gives 32.
		if (Painter.frameWidth(this.image)!=1) {
			g.drawFrame(this.image,
					y*f,
					f,
					fc,
					x,
					w,
					h,
					ff);
			if(
					Limits.interval%1000
					==0) this.lastTick=
					++this.tick;
		}
	}
}
