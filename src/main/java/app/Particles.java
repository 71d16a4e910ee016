/*
 * Keeps one set of static fields (position, mode and flags) that other code reads, and offers
 * three ways to fill them: update copies the current host's origin, step centres on an entity by
 * index, and pickTarget centres on or selects a target. clears resets every one of those fields to
 * zero or false. An instance separately builds a ring of 72 coloured particles around a given
 * point.
 */
package app;

import app.main.Config;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public final class Particles {
    private Random random;
    Vector particles;
    private int[] colors;
    public static int posX;
    public static int posY;
    public static int mode;
    public static int frame;
    public static boolean active;
    public static boolean found;
    public static boolean moved;
    public static boolean ready;
    public static boolean blocked;
    public static int index;
    public static boolean dirty;
    public static boolean drawn;
    
    public Particles(int n, int n2) {
        this.random = new Random();
        this.particles = new Vector();
        // Each particle takes one of these eight colour values at random.
        this.colors = new int[] {16711680, 16776960, 65280, 16777215, 255, 65535, 15790320, 12632256};
        // Start values step by 5, so the 72 particles cover 0 to 355.
        for (int i = 0; i < 72; ++i) {
            // Size falls between 3 and 10, since the absolute value of a random int modulo 8 is 0
            // to 7.
            this.particles.addElement(new Particle(n, n2, Math.abs(this.random.nextInt() % 8) + 3, i * 5, this.colors[Math.abs(this.random.nextInt() % this.colors.length)]));
        }
    }

    
    public Particles() {
    }
    
    /**
     * A name without a leading slash resolves relative to java.lang, because the lookup goes
     * through the String class. The result is null when nothing is found.
     */
    public static InputStream getResource(final String resource) {
        return "".getClass().getResourceAsStream(resource);
    }

    
    public static void update() {
        // A pause only clears ready, and the position is still copied below when a host exists.
        if (Config.state.paused) {
            Particles.ready = false;
        }
        if (Host.current() != null) {
            Particles.posX = Host.current().originX;
            Particles.posY = Host.current().originY;
            Particles.index = 0;
            Particles.blocked = true;
            Particles.mode = Config.autoMode ? 1 : 0;
        }
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    	mode = 0;
		frame = 0;
		posX = 0;
		posY = 0;
		ready = false;
		dirty = false;
		active = false;
		found = false;
		moved = false;
		drawn = false;
		index = 0;
		blocked = false;
    }

    public static void step(final int n) {
        if (Config.state.paused) {
            return;
        }
        // An out-of-range index returns early and leaves the previous state untouched, e.g. n = 3
        // with three entities gives 2 < 3.
        if (Entity.instances.size() - 1 < n) {
            return;
        }
        final Entity entity = (Entity) Entity.instances.elementAt(n);
        Particles.posX = entity.x + entity.width / 2;
        Particles.posY = entity.y + 30;
        if (!entity.hidden && entity.enabled) {
            Particles.ready = true;
        }else {
            Particles.ready = false;
        }
        Particles.mode = 0;
        Particles.blocked = true;
        Particles.index = 0;
        // Outside auto mode ready ends false even for a visible, enabled entity.
        if(!Config.autoMode) {
        	Particles.ready = false;
        }
    }

    // Centres on the selected target; if none is selected, selects the first one that still has charges.
    public static void pickTarget() {
        Particles.mode = 1;
        if (Config.state.paused) {
            Particles.ready = false;
        }
        // The second loop needs this to know whether to move to an existing selection or create
        // one.
        int hasSelection = 0;
        for (int i = 0; i < Host.targets.size(); i++) {
            if (((Target) Host.targets.elementAt(i)).selected) {
                hasSelection = 1;
                break;
            }
        }
        int i = 0;
        while (i < Host.targets.size()) {
            Target target;
            if (!(target = (Target) Host.targets.elementAt(i)).selected) {
                // With no selection, the first target with charges becomes selected and the method
                // returns without moving the position. Zero-charge targets are skipped.
                if (hasSelection == 0) {
                    if (target.charges != 0) {
                        target.selected = true;
                        return;
                    }
                    target.selected = false;
                }
                i++;
                continue;
            }
            // Only the first selected target is used. If it has no charges its position is still
            // taken, but it is deselected.
            Particles.posX = target.centerX;
            Particles.posY = target.centerY + 5;
            Particles.blocked = true;
            if (target.charges == 0) {
                target.selected = false;
                return;
            }
            break;
        }
    }
    
    
    static {
        Static.regClass(46);
        cinitclone();
    }
    
    
}
