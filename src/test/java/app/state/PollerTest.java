package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

import app.Message;
import app.main12.Config;

import r.Task;

/**
 * The prefix poller, started and fed by the stand-in's messages -79 and -78: while no entry starts
 * with the prefix it pauses and shows nothing; once one does, it shows the prefix and stops.
 */
public class PollerTest {
    private final Task task = new Task();

    private void send(byte id, String text, int value) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(body);
        out.writeUTF(text);
        // Only the POLL message carries an int after the text; ENTRY holds the text alone.
        if (id == Task.POLL) {
            out.writeInt(value);
        }
        task.onMessage(new Message(id, body.toByteArray()));
    }

    @Test
    public void itPausesUntilAnEntryStartsWithThePrefix() throws Exception {
        // "CHAT BOSS" contains "BOSS" but does not start with it, so the poller keeps running
        // through the 1.5 s wait.
        send(Task.ENTRY, "CHAT BOSS", 0);
        send(Task.POLL, "BOSS", 300);
        Thread.sleep(1500);
        assertTrue(Poller.running);
        assertNull(Config.alert);

        send(Task.ENTRY, "BOSS here", 0);
        // Waits up to 3 s for the matching entry to stop the poller.
        for (int i = 0; i < 30 && Poller.running; i++) {
            Thread.sleep(100);
        }
        assertFalse(Poller.running);
        assertEquals("BOSS", Config.alert);
        assertEquals(0, Config.alertCode);
    }
}
