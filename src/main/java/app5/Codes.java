package app5;

/**
 * The two codes that the 1 s poll (Poller) watches: while READY stays as it recorded it and DONE
 * has moved, it hands its recorded DONE on to the session. The server sets them (r.Task.CODES).
 */
public final class Codes {
    /**
     * Both are static ints and stay 0 until something sets them.
     */
    public static int READY;
    public static int DONE;
}
