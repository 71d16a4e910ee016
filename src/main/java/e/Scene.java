/*
 * Scene keeps a per-instance burst of particles and a shared set of static target fields. The
 * static methods aim that target at the player, at a marker picked by index, or at a checkpoint,
 * and set the follow and highlight flags. clears() returns every static field to its default.
 */
package e;

import app.main4.Config;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public final class Scene {
	private Random random = new Random();
	Vector particles = new Vector();
	/**
	 * Each particle takes one of these entries, picked uniformly at random.
	 */
	private int[] colors = {
			16711680,
			16776960, 65280,
			16777215, 255, 65535,
			15790320, 12632256 };

	public static int targetX;
	public static int targetY;
	public static int targetMode;
	public static int offset;
	public static boolean showing;
	public static boolean blocked;
	public static boolean waiting;
	public static boolean highlight;
	public static boolean following;
	public static int timer;
	public static boolean locked;
	public static boolean ended;

	static {
		Static.regClass(46);
		cinitclone();
	}

	public Scene(int x, int y) {

		for(int i = 0; i < 72; ++i) {
			// The remainder lies in -7..7, so after abs and +3 each particle gets a value from 3
			// to 10, and i*5 spreads the 72 particles over 0..355.
			this.particles.addElement(new Particle(x, y, Math.abs(this.random.nextInt() % 8) + 3, i * 5, this.colors[Math.abs(this.random.nextInt() % this.colors.length)]));
		}

	}

	public Scene() {}


	public static InputStream loadResource(String name) {
		// Resolved through the String class, so a name without a leading slash is looked up
		// relative to java.lang; null is returned when nothing matches.
		return "".getClass().getResourceAsStream(name);
	}


	public static void followPlayer() {
		if (Config.state.paused) {
			highlight = false;
		}

		if (Level.getPlayer() != null) {
			targetX = Level.getPlayer().x;
			targetY = Level.getPlayer().y;
			timer = 0;
			following = true;
			targetMode = Config.visible ? 1 : 0;
		}
	}


	public static void updateParticles(int index) {
		if (Config.state.paused) {
			return;
		}

		// An index past the last marker leaves the target as it was; for example, with 3 markers,
		// index 3 returns here.
		if(Marker.markers.size() - 1 < index) {
			return;
		}

		Marker marker = (Marker)Marker.markers.elementAt(index);
		targetX = marker.x + marker.width / 2;
		targetY = marker.y + 30;
		if (!marker.passed && marker.enabled) {
			highlight = true;
		} else {
			highlight = false;
		}

		targetMode = 0;
		following = true;
		timer = 0;
		// Checked last, so invisibility overrides the marker test above.
		if(!Config.visible) {
			highlight = false;
		}
	}

	public static void focusCheckpoint() {
		targetMode = 1;
		if (Config.state.paused) {
			highlight = false;
		}

		int found = 0;
		for (int i = 0; i < Level.checkpoints.size(); i++) {
			if (((Checkpoint)Level.checkpoints.elementAt(i)).selected) {
				found = 1;
				break;
			}
		}

		// With nothing selected, select the first checkpoint that has hits left;
		// otherwise aim at the selected one.
		int i = 0;
		while (i < Level.checkpoints.size()) {
			Checkpoint checkpoint = (Checkpoint)Level.checkpoints.elementAt(i);
			if (!checkpoint.selected) {
				if (found == 0) {
					if (checkpoint.remaining != 0) {
						checkpoint.selected = true;
						return;
					}
					checkpoint.selected = false;
				}
				i++;
				continue;
			}
			targetX = checkpoint.x;
			targetY = checkpoint.y + 5;
			following = true;
			// A selected checkpoint with no hits left is still aimed at once, then deselected.
			if (checkpoint.remaining == 0) {
				checkpoint.selected = false;
				return;
			}
			break;
		}
	}

	public static void cinitclone() {}

	public static void clears() {
		targetX = 0;
		targetY = 0;
		targetMode = 0;
		offset = 0;
		showing = false;
		blocked = false;
		waiting = false;
		highlight = false;
		following = false;
		timer = 0;
		locked = false;
		ended = false;
	}
}
