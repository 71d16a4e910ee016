package app;

import java.util.Vector;

/**
 * Records the index of every class that registers itself on load (its static block calls
 * regClass, then cinitclone); the Static class of each other package extends this one.
 */
public class Static {
    public static final Vector classes = new Vector();

    public static void regClass(int index) {
        // Indexes keep their call order; a class that registers twice appears twice.
        classes.addElement(new Integer(index));
    }
}
