/*
 * Builds a burst of 72 particles with random sizes and colors, and separately keeps a static
 * cursor state (position, phase, visibility, readiness) shared by every caller. clears zeroes that
 * state. reset, spawn and step each move it: to the current level's origin, to a target's center,
 * or to the selected list entry.
 */
package game;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import game.main2.Config;

public final class Confetti {

    private Random random;
    Vector particles;
    private int[] colors;

    public static int elapsed;
    public static int lifeLeft;
    public static int phase;
    public static int lastIndex;
    public static boolean hasMoved;
    public static boolean isPaused;
    public static boolean isDone;
    public static boolean isVisible;
    public static boolean isReady;
    public static int remaining;
    public static boolean isBlocked;
    public static boolean isActive;

    static { Static.regClass(46); cinitclone(); }

    public Confetti(int x, int y) {
        random = new Random();
        particles = new Vector();
        // Palette indexes come from Math.abs of nextInt modulo its length, which always stays in
        // 0..7.
        colors = (new int[] {
                16711680, 16776960, 65280, 16777215, 255, 65535, 
                15790320, 12632256
            });
        // The third argument is 3..10, and the fourth runs 0, 5, …, 355 across the 72 particles.
        for(int i = 0; i < 72; i++)
            particles.addElement(new Particle(x, 
					      y, 
					      Math.abs(random.nextInt() % 8) + 3, 
					      i * 5, 
					      colors[Math.abs((random.nextInt() % colors.length))]));
    }

    public Confetti() {
    }

    public static InputStream openResource(String res) {
        // Resources resolve through the String class, so a relative name is looked up beside
        // java.lang and a leading slash means the classpath root; a missing resource gives null.
        return "".getClass().getResourceAsStream(res);
    }

    public static void reset() {
        if(Config.screen.disabled)
            isVisible = false;
        if(Level.getCurrent() != null) {
            elapsed = Level.getCurrent().x;
            lifeLeft = Level.getCurrent().y;
            remaining = 0;
            isReady = true;
            phase = Config.flagSet ? 1 : 0;
        }
    }

    public static void spawn(int index) {
        if(Config.screen.disabled) 
            return;
        // Out-of-range indexes leave the state untouched; for example, with 3 targets, index 3
        // returns because 2 < 3.
        if(Target.targets.size() - 1 < index)
            return;
        Target t;
        // x becomes the target's horizontal center and y sits 30 below its y.
        elapsed = (t = (Target)Target.targets.elementAt(index)).x + t.width / 2;
        lifeLeft = t.y + 30;
        if(t.locked || !t.visible)
            isVisible = false;
        else 
            isVisible = true;
        phase = 0;
        isReady = true;
        remaining = 0;
        // A cleared flag hides the cursor even when the target itself is visible.
        if(!Config.flagSet)
            isVisible = false;
    }

    public static void cinitclone() { 
    }

    public static void clears() {
        elapsed = 0;
        lifeLeft = 0;
        phase = 0;
        lastIndex = 0;
        hasMoved = false;
        isPaused = false;
        isDone = false;
        isVisible = false;
        isReady = false;
        remaining = 0;
        isBlocked = false;
        isActive = false;
    }

    public static void step() {
        phase = 1;
        if(Config.screen.disabled)
            isVisible = false;
        boolean found = false;
        int i;
        // This first pass only records whether any entry is already selected.
        for(i = 0; i < Level.items.size(); i++) {
            if(!((Entry)Level.items.elementAt(i)).selected)
                continue;
            found = true;
            break;
        }
        // Take the first selected entry; if none is selected yet, select the first one with a non-zero state
        for(i = 0; i < Level.items.size(); i++) {
            Entry entry;
            if(!(entry = (Entry)Level.items.elementAt(i)).selected) {
                if(found)
                    continue;
                // The entry is selected and the method returns without moving the cursor;
                // zero-state entries are skipped.
                if(entry.state != 0) {
                    entry.selected = true;
                    return;
                }
                entry.selected = false;
                continue;
            }
            elapsed = entry.x;
            lifeLeft = entry.y + 5;
            isReady = true;
            // The cursor still moves to this entry, but a zero state unselects it, so a later call
            // can select another.
            if(entry.state == 0) {
                entry.selected = false;
                return;
            }
            break;
        }
    }
}
