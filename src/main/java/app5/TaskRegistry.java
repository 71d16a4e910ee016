package app5;

import java.util.Vector;

/** The background tasks started so far. */
public final class TaskRegistry {
    /**
     * One list for the whole program; it starts empty.
     */
    public static final Vector tasks = new Vector();
}
