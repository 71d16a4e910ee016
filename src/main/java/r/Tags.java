package r;

import app5.ByteHolder;

/** The values an indexed data holder (Settings) picks from by its index. */
public final class Tags {
    /**
     * Starts null; this class never allocates it.
     */
    public ByteHolder[] values;
}
