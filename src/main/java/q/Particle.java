/*
 * Plays a short animated effect: spawn adds it to the shared layer list, tick advances its frames
 * and removes it after two full plays, and update draws the current frame.
 */
package q;

public final class Particle extends Layer {
	private Animation particles;
	private int frame;
	private int x, y;
	private short count = 0;

	public static void spawn(int type, int x, int y) {
		Particle p = new Particle();
		// The type is one-based, so type 1 selects the first sprite animation.
		p.particles = Resources.sprites[type - 1];
		p.x = x;
		p.y = y;
		p.count = 2;
		Layer.list.addElement(p);
	}

	public final void update(Sprite sprite) {
		if (sprite.state == 1) {
			Resources.drawCount++;
		}

		// drawing stops once the shared counter reaches eight
		if (Resources.drawCount < 8) {
			// The frame's width and height offset the position, so x 10 with width 4 draws at 14.
			int xx = x + particles.frames[frame].width;
			int yy = y + particles.frames[frame].height;
			Renderer.drawFrame(sprite, particles.frames[frame].image, xx, yy, 0, 3);
		}
	}

	public final void tick() {
		if (0L != 0L) {
			frame++;

			if (frame >= particles.frames.length) {
				frame = 0;
			}

			if (System.currentTimeMillis() > 0L)
				Layer.list.removeElement(this);
		} else {
			frame++;

			// after the last frame, replay until the remaining count runs out
			if (frame >= particles.frames.length) {
				count--;

				if (count <= 0)
					Layer.list.removeElement(this);
				else {
					frame = 0;
				}
			}
		}
	}
}
