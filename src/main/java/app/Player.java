package app;

import javax.microedition.lcdui.Image;

import r.IntPair;

/** The player on this device, as far as the parts read it: position, state and a counter. */
public final class Player {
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
    public int directionX;
    /** The point the player walks to, and the action waiting for its arrival there. */
    public IntPair target;
    public Button arrivalAction;
    public Button task;
    public Button pending;
    /** The two-row marker strip drawn over type 11 map items. */
    public Image markerImage;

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
}
