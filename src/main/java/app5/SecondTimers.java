package app5;

import java.util.Vector;

/** The second list of countdowns: those started with a label; the game screen ticks and draws them. */
public final class SecondTimers {
    /**
     * One list for the whole program; elements come back as Object and need a cast.
     */
    public static final Vector items = new Vector();
}
