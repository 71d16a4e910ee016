package r;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The game world's data that the darts read: the kinds of dart, and the world's effects (the impact
 * where a dart hits). The kinds' data is not in the tree: kind 0 stands in for them, a plain
 * dart of blank images.
 */
public final class GameData {
    public static DartDef[] dartDefs;
    private static final GameData effects = new GameData();
    private int impactX;
    private int impactY;
    private int impactTicks;

    /** Makes the stand-in kind of dart; its images need the display, so it is made on first use. */
    public static void load() {
        // Only the first call builds the kind; later calls keep it.
        if (dartDefs == null) {
            DartDef dart = new DartDef();
            // 2 in 10-bit fixed point.
            dart.speed = 2048;
            dart.stepsPerFrame = 2;
            Image body = Image.createImage(4, 4);
            // A single animation frame holding one image for each of Direction's three images.
            dart.frames = new Image[][] { { body, body, body } };
            Image point = Image.createImage(2, 2);
            dart.trailImages = new Image[] { point, point, point, point };
            // The glow shares the trail's array, so both show the same images.
            dart.trailGlowImages = dart.trailImages;
            dart.sparkFrames = new byte[4];
            dart.altSparkFrames = new byte[4];
            dartDefs = new DartDef[] { dart };
        }
    }

    public static GameData getEffects() {
        return effects;
    }

    public final void spawnImpact(int x, int y) {
        impactX = x;
        impactY = y;
        // The ring lasts 8 updates; a new hit restarts it at the new place.
        impactTicks = 8;
    }

    public final void update() {
        if (impactTicks > 0) {
            impactTicks--;
        }
    }

    /** The impact, a ring growing as it fades. */
    public final void draw(Graphics g) {
        if (impactTicks > 0) {
            // Grows from radius 4 with 8 ticks left to 11 with 1 left.
            int radius = 12 - impactTicks;
            g.setColor(0xFFC040);
            // A box of side 2 * radius centred on the impact; 0 to 360 draws the full circle.
            g.drawArc(impactX - radius, impactY - radius, radius * 2, radius * 2, 0, 360);
        }
    }
}
