package app5;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.Gradient;
import app.Sequence;
import app.Sparks;
import app.main12.Config;
import app.state.Sprite;
import app.text2.Aura;

import game.ImageLoader;
import game6.Fade;

import r.Table;

/**
 * The effect manager: plays effects by id, each kind read once from its effect data file, and
 * holds what the game screen steps and draws over the actors each frame, in map coordinates: the
 * effects, the dropped items, the fireworks and the focus pointer, the pulses, the bobbing objects.
 */
public final class Effects {
    /** The effect kinds by id - 1, each loaded on its first play; null for a missing file. */
    public static final ParticleKind[] particleKinds = new ParticleKind[255];
    /**
     * This is kept apart from particleKinds so that a failed load, stored as null, is not tried
     * again.
     */
    private static final boolean[] tried = new boolean[255];
    /** The effects drawn this frame (counted only with reduced effects). */
    public static int counter;
    public static final Vector entities = new Vector();
    public static final Vector items = new Vector();
    public static final Vector sparks = new Vector();
    public static final Vector pulses = new Vector();
    public static final Vector objects = new Vector();

    /** Plays effect id at x, y, over the actors (the one layer the screen draws effects on). */
    public static void play(int id, int x, int y, int layer) {
        // An id whose file is missing or bad plays nothing.
        if (load(id) != null) {
            Particle.spawn(id, x, y);
        }
    }

    /** Adds an effect made by its caller; one whose kind's file is missing is dropped. */
    public static void add(Particle effect) {
        if (effect.particleKind != null) {
            entities.addElement(effect);
        }
    }

    /**
     * The kind of effect id: its data "/x" + prefix + "/effectdata/ID/data" (frames as regions of
     * the image, and their order) and its image "/effectdata/ID/img.png", read at the first call
     * only; a missing or bad file gives null, then and later.
     */
    public static ParticleKind load(int id) {
        // Ids run 1 to 255; 0 or anything above 255 falls outside the arrays and throws.
        if (!tried[id - 1]) {
            // The id is marked before loading, so an exception still leaves it tried.
            tried[id - 1] = true;
            FileRes file = new FileRes();
            try {
                file.open("/x" + Config.imagePrefix + "/effectdata/" + id + "/data");
                Image image = ImageLoader.loadImage("/effectdata/" + id + "/img.png");
                ParticleKind kind = new ParticleKind();
                kind.frames = new Sequence[file.sequence.length];
                for (int i = 0; i < kind.frames.length; i++) {
                    // Each sequence entry indexes data, and each region is x, y, width and height
                    // in the image.
                    short[] region = file.data[file.sequence[i]];
                    kind.frames[i] = new Sequence(Image.createImage(image, region[0], region[1],
                            region[2], region[3], 0), 0, 0);
                }
                particleKinds[id - 1] = kind;
            } catch (Exception e) {
                // Any failure leaves null, even when some frames were already built.
                particleKinds[id - 1] = null;
            }
        }
        return particleKinds[id - 1];
    }

    /** A frame's step: the bobbing objects play their effect, then every effect and item moves. */
    public static void update() {
        for (int i = objects.size() - 1; i >= 0; i--) {
            ((Table) objects.elementAt(i)).draw();
        }
        for (int i = entities.size() - 1; i >= 0; i--) {
            ((Particle) entities.elementAt(i)).reset();
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            ((Aura) items.elementAt(i)).update();
        }
        // Counting down, removing the current spark leaves the ones not yet visited at their
        // indices.
        for (int i = sparks.size() - 1; i >= 0; i--) {
            if (!((Sparks) sparks.elementAt(i)).update()) {
                sparks.removeElementAt(i);
            }
        }
    }

    /** Draws the items, effects, fireworks, pulses (while their time lasts) and the pointer. */
    public static void draw(Graphics g) {
        for (int i = 0; i < items.size(); i++) {
            ((Aura) items.elementAt(i)).draw(g);
        }
        // This is reset before the effects draw, so it counts the current frame only.
        counter = 0;
        for (int i = 0; i < entities.size(); i++) {
            ((Particle) entities.elementAt(i)).update(g);
        }
        for (int i = 0; i < sparks.size(); i++) {
            ((Sparks) sparks.elementAt(i)).paint(g);
        }
        // The loop runs backwards for the same reason as in update. A pulse whose draw returns
        // false is finished and dropped.
        for (int i = pulses.size() - 1; i >= 0; i--) {
            Object pulse = pulses.elementAt(i);
            // A pulse that is neither a Fade nor a Gradient is cast to Sprite, and anything else
            // throws ClassCastException.
            if (!(pulse instanceof Fade ? ((Fade) pulse).draw(g)
                    : pulse instanceof Gradient ? ((Gradient) pulse).draw(g) : ((Sprite) pulse).draw(g))) {
                pulses.removeElementAt(i);
            }
        }
        // The pointer is drawn last, over everything else here.
        Sparks.drawPointer(g);
    }
}
