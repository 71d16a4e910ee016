package app;

/** A session with the game server; there are two, the primary and a second one. */
public final class Source {
    private static final Source primarySource = new Source(true);
    private static final Source secondSource = new Source(false);
    public final boolean primary;
    public MessageHandler messageHandler;
    public boolean ready;

    private Source(boolean primary) {
        this.primary = primary;
    }

    public static Source getInstance() {
        return primarySource;
    }

    public static Source second() {
        return secondSource;
    }
}
