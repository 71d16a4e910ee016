package app;

import javax.microedition.lcdui.Image;

import r.IntPair;

/** A figure of the game as far as the parts read it: the player on this device (getInstance), or
 * another, such as a round's runner. */
public final class Player {
    /**
     * This is the single figure getInstance always returns; runners and other figures are separate
     * instances.
     */
    private static final Player local = new Player();
    public int x;
    public int y;
    public int state;
    public int counter;
    /** The items the player holds that the ship screen's boost uses. */
    public int itemCount;
    public int level;
    /** The player's class, 0 to 2. */
    public int facing;
    /** 1 when it faces right (at the start), -1 left. */
    public int directionX = 1;
    /** The point the player walks to, and the action waiting for its arrival there. */
    public IntPair target;
    public Button arrivalAction;
    public Button task;
    public Button pending;
    /** The two-row marker strip drawn over type 11 map items. */
    public Image markerImage;
    public int mode;
    /** Where the figure heads, and the target and action it aims at; -1 when none. */
    public int targetX;
    public int targetY;
    public int targetId;
    public int actionId;
    /**
     * Starts empty, not null.
     */
    public String label = "";
    public int width;
    public int height;
    /** Set while the player may not act. */
    public static boolean locked;
    /** The items carried, the bag's free slots, and the id the player's own menus count from. */
    public app5.Item[] items = new app5.Item[0];
    /**
     * Both start as empty arrays, not null, so their length can be read before any are set.
     */
    public Object[] bag = new Object[0];
    public int baseId;
    public int id;
    /** 1 when facing right, -1 left (the companion keeps behind it). */
    public int direction = 1;
    /** The owner whose actors near the player are named (app.NearbyAlertThread). */
    public int status;
    /** The dropped item the player has selected; null when none. */
    public app.text2.Aura selectedAura;

    public static Player getInstance() {
        return local;
    }

    /** The task the player is carrying out; null when none. */
    public final Button currentTask() {
        return task;
    }

    /** The action waiting to be carried out; null when none. */
    public final Button pendingAction() {
        return pending;
    }

    /** Puts the figure at x, y in the given state. */
    public final void setPosition(int x, int y, int state) {
        // Sets only place and state; the target and the actions waiting are left as they are.
        this.x = x;
        this.y = y;
        this.state = state;
    }
}
