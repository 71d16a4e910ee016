/*
 * Builds a ring of 72 particles around a given centre and keeps shared static cursor state and
 * flags that the static methods write from the current board item, a chosen target or the board's
 * markers. The constructor gives each particle a random size and colour, while tick, moveParticle
 * and updateParticles each set cursor, pending and done, and clears resets every flag.
 */
package game7;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import app.main9.Config;

public final class StarField {
	private Random r;
	Vector particles;
	private int[] colors;
	public static int cursor;
	public static int pending;
	public static int state;
	public static int found;
	public static boolean alive;
	public static boolean dirty;
	public static boolean active;
	public static boolean visible;
	public static boolean done;
	public static int count;
	public static boolean stopped;
	public static boolean paused;
	static { Static.regClass(46); cinitclone(); }

	public StarField(int cx, int cy) {
		r = new Random();
		particles = new Vector();
		colors = new int[] {0xFF0000, 0xFFFF00, 0x00FF00, 0xFFFFFF, 0x0000FF, 0x00FFFF, 0xF0F0F0, 0xc0c0c0};
		for (int x = 0; x < 72; x++) {
			// nextInt() % 8 is -7..7, so the size is 3..10, and the colour index is 0..7, inside
			// the eight colours.
			particles.addElement(new Particle(cx, cy, Math.abs(r.nextInt() % 8) + 3, x * 5, colors[Math.abs(r.nextInt() % colors.length)]));
		}
	}

	public StarField() {}

	public static InputStream openResource(String path) {
		// Class.getResourceAsStream resolves a path without a leading slash relative to the
		// java.lang package.
		return "".getClass().getResourceAsStream(path);
	}

	public static void tick() {
		if (Config.status.busy) visible = false;
		if (Board.current() != null) {
			cursor = Board.current().x;
			pending = Board.current().y;
			count = 0;
			done = true;
			state = Config.dirty ? 1 : 0;
		}
	}

	public static void moveParticle(int i) {
		if(Config.status.busy) return;
		// An index at or past the end leaves the state unchanged.
		if(Target.list.size() - 1 < i) return;
		Target target = (Target)Target.list.elementAt(i);
		cursor = target.x + (target.width / 2);
		pending = target.y + 30;
		if(!target.visible && target.active) {
			visible = true;
		} else {
			visible = false;
		}
		state = 0;
		done = true;
		count = 0;
		// When Config.dirty is false, this overrides the visibility chosen above.
		if(!Config.dirty) {
			visible = false;
		}
	}

	public static void cinitclone() {
		// noop
	}

	public static void clears() {
		cursor = 0;
		pending = 0;
		state = 0;
		found = 0;
		alive = false;
		dirty = false;
		active = false;
		visible = false;
		done = false;
		count = 0;
		stopped = false;
		paused = false;
	}

	public static void updateParticles() {
		state = 1;
		if(Config.status.busy) visible = false;
		// first pass: is any marker already alive
		boolean doScroll = false;
		for (int i = 0; i < Board.markers.size(); i++) {
			if (((Marker)Board.markers.elementAt(i)).alive) {
				doScroll = true;
				break;
			}
		}
		// If any marker is alive, the first alive one places the cursor and is retired once its
		// fade reaches 0. Otherwise the first marker with a nonzero fade is made alive, and
		// earlier markers are marked not alive.
		for (int i = 0; i < Board.markers.size(); i++) {
			Marker b = (Marker)Board.markers.elementAt(i);
			if (b.alive) {
				cursor = b.x;
				pending = b.y + 5;
				done = true;
				if (b.fade == 0) {
					b.alive = false;
					return;
				}
				break;
			} else {
				if (!doScroll) {
					if (b.fade != 0) {
						b.alive = true;
						return;
					}
					b.alive = false;
				}
			}
		}
	}
}
