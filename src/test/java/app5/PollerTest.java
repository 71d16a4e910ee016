package app5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

import app.Message;
import app.Source;

import r.Task;

/**
 * The 1 s state poll, started by the stand-in's codes message: while READY stays and DONE has
 * moved, it hands its recorded DONE to the session each second; once READY moves, it hands nothing.
 */
public class PollerTest {
    private final Task task = new Task();

    private void codes(int ready, int done) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(body);
        out.writeInt(ready);
        out.writeInt(done);
        task.onMessage(new Message(Task.CODES, body.toByteArray()));
    }

    @Test(timeout = 10000)
    public void aMovedDoneIsHandedOnUntilReadyMoves() throws Exception {
        Source source = Source.getInstance();
        // Connecting, then attaching a captured stream, makes writeNext write into sent.
        Source.connect(source, null);
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        Source.attach(source, new DataOutputStream(sent));
        try {
            codes(1, 2);
            Thread.sleep(300);
            assertTrue(Poller.running);
            assertFalse(Poller.cs());

            codes(1, 3);
            Source.writeNext(source);
            // CODES, a length of 0,4, then the int 2: the DONE recorded before it moved to 3.
            assertArrayEquals(new byte[] { Task.CODES, 0, 4, 0, 0, 0, 2 }, sent.toByteArray());

            // READY moves from 1 to 4, so from here on nothing is handed on and writeNext returns
            // false.
            codes(4, 3);
            Thread.sleep(1200);
            Source.connect(source, null);
            Thread.sleep(2200);
            source.connected = false;
            assertFalse(Source.writeNext(source));
        } finally {
            // Stops the poller so later tests do not see it running.
            Poller.clears();
        }
    }
}
