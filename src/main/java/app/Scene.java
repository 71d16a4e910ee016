/*
 * Shared cursor and scene state lives in static fields that tick, update and reset move onto the
 * spawn point, a chosen target or the active item, while clears returns them all to defaults.
 * Instances only build a list of 72 Drop objects with random values and colours from an
 * eight-colour palette. update and reset read global vectors of targets and items. The game's
 * pause flag hides the cursor in tick and reset and makes update do nothing.
 */
package app;

import app.main3.Settings;

import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

public final class Scene {
    private Random rnd;
    Vector elements;
    private int[] palette;
    public static int width;
    public static int height;
    public static int frame;
    public static int step;
    public static boolean blocked;
    public static boolean waiting;
    public static boolean done;
    public static boolean cursorShown;
    public static boolean moved;
    public static int idleTicks;
    public static boolean skipped;
    public static boolean finished;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public Scene(int w, int h) {
        rnd = new Random();
        elements = new Vector();
        palette = new int[]{
                0xFF0000, 0xFFFF00, 0x00FF00, 0xFFFFFF,
                0x0000FF, 0x00FFFF, 0xF0F0F0, 0xC0C0C0};
        // Each of the 72 drops gets a random value from 3 to 10, an offset of i*5 (0 to 355) and a
        // random palette colour; Math.abs keeps the remainder of a negative nextInt non-negative.
        for (int i = 0; i < 72; i++) {
            elements.addElement(new Drop(
                            w, h, Math.abs(rnd.nextInt() % 8) + 3, i * 5, palette[Math.abs(rnd.nextInt() % palette.length)]
                    )
            );
        }
    }

    public Scene() {
    }

    public static InputStream resource(String resName) {
        // Resolves through String's class, so a name without a leading slash is looked up relative
        // to the java.lang package.
        return "".getClass().getResourceAsStream(resName);
    }

    public static void tick() {
        if (Settings.game.paused) {
            cursorShown = false;
        }
        // width and height take the spawn's start position; frame becomes 1 only in pointer mode.
        if (World.getSpawn() != null) {
            width = World.getSpawn().startX;
            height = World.getSpawn().startY;
            idleTicks = 0;
            moved = true;
            frame = Settings.pointerMode ? 1 : 0;
        }
    }

    public static void update(int dir) {
        if (Settings.game.paused) {
            return;
        }
        // Ignores an index past the last target, e.g. dir 3 with three targets; a negative dir is
        // not checked and makes elementAt throw.
        if (Target.targets.size() -
                1 < dir
        ) {
            return;
        }

        // Aim at the horizontal centre of the chosen target
        Target target = (Target) Target.targets.elementAt(dir);
        // For left 100 and span 40, width becomes 120 (integer division).
        width = target.left + target.span / 2;
        height = target.top + 30;
        if (!target.hidden &&
                target.enabled) {
            cursorShown = true;
        } else {
            cursorShown = false;
        }
        frame = 0;
        moved = true;
        idleTicks = 0;
        // Outside pointer mode the cursor stays hidden even for a visible, enabled target.
        if (!Settings.pointerMode) {
            cursorShown = false;
        }
    }

    public static void reset() {
        frame = 1;
        if (Settings.game.paused) {
            cursorShown = false;
        }
        int found = 0;
        // found only records whether any item is active and picks which branch the next loop
        // takes.
        for (int index = 0; index < World.items.size(); index++) {
            if (((Item) World.items.elementAt(index)).active) {
                found = 1;
                break;
            }
        }
        // With no active item the first non-empty one is activated;
        // otherwise the position moves to the active item
        int index = 0;
        while (index < World.items.size()) {
            Item item;
            if (!(item = (Item) World.items.elementAt(index)).active) {
                // With items of count 0 then 3 and none active, the second is activated and the
                // method returns without moving the position; if every count is 0 nothing becomes
                // active.
                if (found == 0) {
                    if (item.count != 0) {
                        item.active = true;
                        return;
                    }
                    item.active = false;
                }
                index++;
                continue;
            }
            width = item.posX;
            height = item.posY + 5;
            moved = true;
            // An active item with nothing left still moves the position to it, then is
            // deactivated, so the next reset activates the first non-empty item.
            if (item.count == 0) {
                item.active = false;
                return;
            }
            break;
        }
    }

    public static void cinitclone() {
    }

    /**
     * Zeroes or clears every static field, returning the shared state to its defaults.
     */
    public static void clears() {
        width = 0;
        height = 0;
        frame = 0;
        step = 0;
        blocked = false;
        waiting = false;
        done = false;
        cursorShown = false;
        moved = false;
        idleTicks = 0;
        skipped = false;
        finished = false;
    }
}
