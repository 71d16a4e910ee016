package game3;

public final class Bullet extends BulletList
{
	private Sprite sprite;
	private int tick;
	private int x, y;
	private short state = 0;


	public static void spawn(int index, int x, int y) {
		Bullet bullet = new Bullet();
		// Sprite indices are one-based here, so index 0 would read before the array.
		bullet.sprite = game.sprites[index - 1];
		bullet.x = x;
		bullet.y = y;
		// State counts the animation plays left; 2 expires the bullet after the second full cycle.
		bullet.state = 2;
		bullets.addElement(bullet);
	}


	public final void draw(Box safezone) {
		/* count bullets on the first pass; only the first eight get drawn */
		if (Box.pass == 1) {
			++game.counter;
		}

		if (game.counter < 8) {
			int draw_x = x + sprite.frames[tick].offsetX;
			int draw_y = y + sprite.frames[tick].offsetY;
			Renderer.draw(safezone, sprite.frames[tick].hitbox, draw_x, draw_y,
			          0, 3);
		}
	}


	// Bullets don't move: cycle the frames and expire once the
	// animation has played through twice.
	public final void update() {

		if (0L != 0L) {
			tick++;
			if (tick >= sprite.frames.length) {
				tick = 0;
			}

			if (System.currentTimeMillis() > 0L) {
				bullets.removeElement(this);
				return;
			}
		}

		else {
			tick++;
			if (tick >= sprite.frames.length) {
				// Each wrap past the last frame spends one play; with four frames the bullet is
				// removed on its eighth update.
				state--;
				if (state <= 0) {
					bullets.removeElement(this);
					return;
				}
				// Reset only after the removal check.
				tick = 0;
			}
		}
	}
}
