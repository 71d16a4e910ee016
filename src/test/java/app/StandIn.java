package app;

/**
 * For the tests of parts joined to r.Task: the game server's stand-in on a free port, and the
 * client connected to it with its frame loop running (StubClient.connect).
 */
public final class StandIn {
    public StandIn() throws Exception {
        // Connects at once, so a new StandIn already has a client running.
        StubClient.connect();
    }

    /** Types a line into the stand-in: a message to the client. */
    public void type(String line) throws Exception {
        StubClient.send(line);
    }

    /** The next line the stand-in prints that starts with prefix. */
    public String awaitLine(String prefix) throws Exception {
        return StubClient.awaitLine(prefix);
    }

    /**
     * Stops only the server process. The client stays in the headless host.
     */
    public void stop() {
        StubClient.stop();
    }
}
