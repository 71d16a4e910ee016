package app5;

import java.util.Vector;

/** The first list of countdowns: those set with a time only, not started; the game screen ticks them. */
public final class FirstTimers {
    /**
     * This is static, so it is the one list for the whole game.
     */
    public static final Vector items = new Vector();
}
