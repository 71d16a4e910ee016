package app5;

/** The kind of device the program runs on; 0 when not known. */
public final class Platform {
    /**
     * Stays 0, meaning not known, until something sets it.
     */
    public static int type;
}
