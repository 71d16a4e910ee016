package app.main12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;

import org.junit.Test;
import org.microemu.app.Headless;

import app.state.Poller;

import app5.SessionState;
import app5.StateReset;

import game3.GameStateReset;

/**
 * Exit resets the static state (the reset fragments) and stops the prefix poller and the 1 s state
 * poll; while a task is pending, exit is refused and nothing is reset.
 */
public class ExitResetTest {

    @Test
    public void exitClearsTheStaticStateUnlessATaskIsPending() throws Exception {
        // Nothing listens on the closed port, so the client starts without a server.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        File jad = new File("target/exit-reset.jad");
        FileWriter out = new FileWriter(jad);
        out.write("MIDlet-1: game-client,,app.main12.GameMidlet\nServer-List: none:127.0.0.1:" + closed.getLocalPort() + "\n");
        out.close();
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                jad.getPath(), "app.main12.GameMidlet" });
        // Every reset field gets a value other than its default, so the reset can be seen.
        GameStateReset.taskQueue = new Object();
        GameStateReset.elapsedTicks = 7;
        StateReset.running = true;
        StateReset.counter = 3;
        SessionState.session = new Object();
        SessionState.lastSyncTime = 99L;
        Poller.running = true;
        app5.Poller.running = true;

        // A pending task makes exitApp refuse: the game stays active and nothing is reset.
        TaskState.pending = true;
        GameMidlet.midlet.exitApp();
        assertTrue(Game.active);
        assertEquals(7, GameStateReset.elapsedTicks);
        assertTrue(Poller.running);

        TaskState.pending = false;
        // With nothing pending, exit clears every field set above and stops both pollers, in
        // app.state and in app5.
        GameMidlet.midlet.exitApp();
        assertFalse(Game.active);
        assertNull(GameStateReset.taskQueue);
        assertEquals(0, GameStateReset.elapsedTicks);
        assertFalse(StateReset.running);
        assertEquals(0, StateReset.counter);
        assertNull(SessionState.session);
        assertEquals(0L, SessionState.lastSyncTime);
        assertFalse(Poller.running);
        assertFalse(app5.Poller.running);
    }
}
