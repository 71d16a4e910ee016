package app.state;

import java.util.Vector;

/** The entries the prefix poller (Poller) looks through, in the order they came. */
public final class Hub {
    /**
     * Each Vector call is synchronized on its own, but a scan across several calls is not.
     */
    public static final Vector items = new Vector();

    /** An entry and its text. */
    public static final class Entry {
        public final String text;

        public Entry(String text) {
            this.text = text;
        }
    }
}
