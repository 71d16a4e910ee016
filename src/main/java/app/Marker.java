package app;

import java.util.Vector;

/** A point the focus pointer goes through in turn (Sparks.showNextMarker) while its count lasts. */
public final class Marker {
    public static final Vector markers = new Vector();
    public int x;
    public int y;
    public int count;
    public boolean active;
}
