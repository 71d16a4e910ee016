package app;

import java.util.Vector;

/** A place on the map the focus pointer can be put on (Sparks.showRegion), in the order added. */
public final class Region {
    /**
     * One list for every region, shared by all callers.
     */
    public static final Vector regions = new Vector();
    public int x;
    public int y;
    public int width;
    public boolean hidden;
    public boolean highlighted;
}
