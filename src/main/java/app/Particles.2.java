/*
 * Holds a list of randomly sized, coloured particles and a block of static position and flag
 * fields shared by every caller. update, step and render each copy a position (mode, phase) from
 * the cursor, a widget or the selected entry and set done. clears resets every static field to
 * zero or false, and whichever method runs last decides the values.
 */
package app;

import app.list.main.Settings;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public final class Particles {

    private Random random;
    Vector particles;
    private int[] colors;
    public static int mode;
    public static int phase;
    public static int counter;
    public static int index;
    public static boolean started;
    public static boolean running;
    public static boolean paused;
    public static boolean dirty;
    public static boolean done;
    public static int target;
    public static boolean hidden;
    public static boolean flagged;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public Particles(int width,
            int height) {
        random = new Random();
        particles = new Vector();
        colors = new int[] { 16711680,
                16776960,
                65280,
                16777215,
                255,
                65535,
                15790320,
                12632256 };
        // Each particle's size is abs(nextInt() % 8) + 3, from 3 to 10, because the remainder lies
        // in -7..7. The fourth argument, i * 5, runs from 0 to 355.
        for (int i = 0; i < 72; i++) {
            particles.addElement(new Particle(width,
                    height,
                    Math.abs(random.nextInt()
                            % 8) + 3,
                    i * 5,
                    colors[Math.abs(random.nextInt()
                            % colors.length)]));
        }
    }

    public Particles() {
    }

    public static InputStream openStream(String s) {
        // Class.getResourceAsStream returns null when nothing matches s, so callers must check the
        // result.
        return "".getClass().getResourceAsStream(s);
    }

    public static void update() {
        // A disposed app only clears dirty here, and the cursor position is still copied below.
        if ((Settings.app.disposed)) {
            dirty = false;
        }
        if ((Screen.getCursor()
                != null)) {
            mode = Screen.getCursor().x;
            phase = Screen.getCursor().y;
            target = 0;
            done = true;
            // counter ends as 1 when Settings.enabled is set, else 0.
            counter = Settings.enabled
                    ? 1
                    : 0;
        }
    }

    public static void step(int index) {
        if ((Settings.app.disposed)) {
            return;
        }
        // An index past the last widget returns with every field unchanged.
        if (Widget.widgets.size()
                - 1
                < index) {
            return;
        }
        Widget widget;
        // mode is the widget's horizontal centre, for example x 100 and width 40 give 120, and
        // phase sits 30 below its top.
        mode = (widget = (Widget) Widget.widgets.elementAt(index)).x
                + widget.width
                / 2;
        phase = widget.y
                + 30;
        if ((!widget.hidden
                && widget.enabled)) {
            dirty = true;
        }
        else {
            dirty = false;
        }
        counter = 0;
        done = true;
        target = 0;
        // Disabled settings clear dirty even for a visible, enabled widget.
        if (!Settings.enabled) {
            dirty = false;
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        mode = 0;
        phase = 0;
        counter = 0;
        index = 0;
        started = false;
        running = false;
        paused = false;
        dirty = false;
        done = false;
        target = 0;
        hidden = false;
        flagged = false;
    }

    public static void render() {
        counter = 1;
        if ((Settings.app.disposed)) {
            dirty = false;
        }
        int anySelected = 0;
        // This first pass only records whether any entry is already selected.
        for (int i = 0; i < Screen.entries.size(); i++) {
            if (((Entry) Screen.entries.elementAt(i)).selected) {
                anySelected = 1;
                break;
            }
        }
        int i = 0;
        // When an entry is selected, unselected ones are skipped until the first selected one
        // supplies the position. That entry is deselected if its state is 0.
        while (i < Screen.entries.size()) {
            Entry entry;
            if (!(entry = (Entry) Screen.entries.elementAt(i)).selected) {
                // With nothing selected, the first entry with a non-zero state becomes selected.
                if (anySelected == 0) {
                    if (entry.state
                            != 0) {
                        entry.selected = true;
                        return;
                    }
                    entry.selected = false;
                }
                i++;
                continue;
            }
            mode = entry.x;
            phase = entry.y
                    + 5;
            done = true;
            if (entry.state
                    == 0) {
                entry.selected = false;
                return;
            }
            break;
        }
    }

}
