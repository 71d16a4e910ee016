package app;

import app.main5.GameConfig;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public final class ParticleField extends Object {
    private Random random;
    Vector particles;
    private int[] colors;
           /**
            * The static fields below are state shared by followFocus, updateParticle and
            * checkParticles, and clears resets all of them to their defaults.
            */
           public static int tickCount;

           public static int spawnIndex;

           public static int cursor;

           public static int slot;

           public static boolean hovered;

           public static boolean visible;

           public static boolean ready;

           public static boolean dirty;

           public static boolean loaded;

           public static int selected;

           public static boolean paused;

           public static boolean running;



    public ParticleField(int x, int y) {
        this.random = new Random();
        this.particles = new Vector();
        this.colors = (new int[]{16711680, 16776960, 65280, 16777215, 255, 65535, 15790320, 12632256});
        // Builds 72 particles at the same start point; the third argument is Math.abs(nextInt() %
        // 8) + 3, so 3 to 10, and the fourth steps by 5, from 0 up to 355.
        for (int i = 0; i < 72; ++i) {
            this.particles.addElement(new Particle(x, y, Math.abs(this.random.nextInt() % 8) + 3,
                    i * 5, this.colors[Math.abs(this.random.nextInt() % this.colors.length)]));
        }

    }

    public ParticleField() {}

              static {
        Static.regClass(46);
        cinitclone();

    }

      public static InputStream loadResource(String path) {
        // Uses the String class for the lookup, so a path starting with "/" is resolved from the
        // classpath root.
        return "".getClass().getResourceAsStream(path);
    }

      public static void followFocus() {
        // The suspended check clears dirty but does not stop the method, so a focused stage object
        // is still copied in.
        if (GameConfig.settings.suspended) {
            dirty = false;
        }
        if (Stage.getFocus() != null) {
            tickCount = Stage.getFocus().tick;
            spawnIndex = Stage.getFocus().y;
            selected = 0;
            loaded = true;
            cursor = GameConfig.enabled ? 1 : 0;
        }
    }

      public static void updateParticle(int x) {
        if (GameConfig.settings.suspended) {
            return;
        }
        // Returns when x is past the last index of Target.all.
        if (Target.all.size() - 1 < x) {
            return;
        }
        Target target = (Target) Target.all.elementAt(x);
        // Integer division drops the odd half: y 100 and speed 7 give tickCount 103.
        tickCount = target.y + target.speed / 2;
        spawnIndex = target.x + 30;
        if (!target.alive && target.visibleNow) {
            dirty = true;
        } else {
            dirty = false;
        }
        cursor = 0;
        loaded = true;
        selected = 0;
        // This runs last, so dirty can only stay true while GameConfig.enabled is set.
        if (!GameConfig.enabled) {
            dirty = false;
        }
    }

      // Moves onto the first hit hotspot; if none is hit, marks the first hotspot that still has life.
      public static void checkParticles() {
        cursor = 1;
        if (GameConfig.settings.suspended) {
            dirty = false;
        }
        // The first pass decides which branch the second pass takes. If any hotspot is hit,
        // non-hit ones are skipped until the hit one is found.
        boolean anyHit = false;
        for (int i = 0; i < Stage.hotspots.size(); ++i) {
            Hotspot hotspot = (Hotspot) Stage.hotspots.elementAt(i);
            if (hotspot.hit) {
                anyHit = true;
                break;
            }
        }
        for (int i = 0; i < Stage.hotspots.size(); ++i) {
            Hotspot hotspot = (Hotspot) Stage.hotspots.elementAt(i);
            if (!hotspot.hit) {
                if (!anyHit) {
                    if (hotspot.life != 0) {
                        hotspot.hit = true;
                        break;
                    }
                    // A hotspot with no life left is passed over, and the search goes on to the
                    // next one.
                    hotspot.hit = false;
                }
            } else {
                tickCount = hotspot.tick;
                spawnIndex = hotspot.y + 5;
                loaded = true;
                // A hit hotspot whose life reached 0 still supplies its position once, then loses
                // its hit flag.
                if (hotspot.life == 0) {
                    hotspot.hit = false;
                }
                break;
            }
        }
    }

      public static void clears() {
        tickCount = 0;
        spawnIndex = 0;
        cursor = 0;
        slot = 0;
        hovered = false;
        visible = false;
        ready = false;
        dirty = false;
        loaded = false;
        selected = 0;
        paused = false;
        running = false;
    }

    public static void cinitclone() {


    }
}
