package r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

import app.Message;
import app.Source;
import app.SourceViewer;
import app.main12.Config;

import game4.GameLoop;
import game4.Worker;

/** The auto item loop and the pending task nodes, as r.Task gives them their data. */
public class TaskJobsTest {
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(body);

    /**
     * Whatever was written since the last message becomes this one's body; the reset leaves the
     * next one empty.
     */
    private void process(int id) {
        Task.process(null, new Message((byte) id, body.toByteArray()));
        body.reset();
    }

    /**
     * Message -114: short index, byte kind, int level, byte options.
     */
    private void giveItem(int index, int kind, int level, int options) throws Exception {
        out.writeShort(index);
        out.writeByte(kind);
        out.writeInt(level);
        out.writeByte(options);
        process(-114);
    }

    /**
     * Bytes are unpadded hex, so a zero reads "0"; the reset makes each frame read alone.
     */
    private static String hex(ByteArrayOutputStream bytes) {
        StringBuffer text = new StringBuffer();
        byte[] data = bytes.toByteArray();
        for (int i = 0; i < data.length; i++) {
            text.append(i == 0 ? "" : " ").append(Integer.toHexString(data[i] & 0xff));
        }
        bytes.reset();
        return text.toString();
    }

    @Test(timeout = 10000)
    public void theAutoLoopSendsEachItemsRequestsThroughTheSessionASecondApart() throws Exception {
        giveItem(4, 1, 100, 0);
        giveItem(9, 2, 50, 1);
        giveItem(6, 7, 10, 0); // not a kind the loop handles
        giveItem(5, 3, 200, 0); // too high a level for the first pass; the bag has no room for a second
        Source session = Source.getInstance();
        Source.connect(session, null);
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        Source.attach(session, new DataOutputStream(sent));
        Thread loop = new Thread(new GameLoop());
        loop.start();
        loop.interrupt(); // cuts its first pause short

        long[] times = new long[4];
        String[] frames = new String[4];
        // hex empties sent after each write, so each entry holds one frame only.
        for (int i = 0; i < 4; i++) {
            Source.writeNext(session);
            times[i] = System.currentTimeMillis();
            frames[i] = hex(sent);
        }
        // The second interrupt ends the loop; join makes the Worker flags final before they are
        // checked.
        loop.interrupt();
        loop.join();
        // Only items 9 and 4 are sent, item 9 first, each as a 0 then a 1 request; items 6 and 5
        // never appear.
        assertEquals("0 0 4 0 1 0 9", frames[0]);
        assertEquals("0 0 4 1 1 0 9", frames[1]);
        assertEquals("0 0 4 0 1 0 4", frames[2]);
        assertEquals("0 0 4 1 1 0 4", frames[3]);
        // One item's two requests go together; the next item's come a second later.
        assertTrue(times[1] - times[0] < 200);
        assertTrue(times[2] - times[1] >= 950);
        assertTrue(Worker.completed);
        assertFalse(Worker.running);
    }

    @Test
    public void aPendingNodeCountsItsWaitsDownEachFrameAndLeavesWhenNothingIsPending() throws Exception {
        org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory",
                PriceListTest.Idle.class.getName() });
        out.writeInt(2);
        out.writeInt(1);
        out.writeInt(3);
        process(-113);
        PendingTaskRunner node = (PendingTaskRunner) TaskNodeBase.ownerList.elementAt(0);
        SourceViewer viewer = new SourceViewer();
        // Each update counts one frame: pending 1 and tail 2, then 0 and 1, when the node leaves
        // both lists.
        viewer.update();
        assertEquals(1, node.pendingCount);
        assertEquals(0, node.waitCount);
        assertEquals(2, node.tailCount);
        assertTrue(TaskNodeBase.owner.state.busy); // no pending list to run
        viewer.update();
        assertEquals(0, node.pendingCount);
        assertEquals(0, node.waitCount);
        assertEquals(1, node.tailCount);
        assertFalse(TaskNodeBase.ownerList.contains(node));
        assertFalse(TaskNodeBase.waitList.contains(node));
    }

    @Test
    public void aPendingNodeRunsItsListAndSitsHigherWhenItHasCommands() {
        final int[] runs = new int[1];
        PendingTaskRunner node = new PendingTaskRunner();
        node.pendingList = new Runnable() {
            public void run() {
                runs[0]++;
            }
        };
        // Worked on a 240 by 320 screen: base 116, bound 305 (320 less 15), no retries.
        node.pendingCount = 9;
        node.bufferSize = 6;
        node.spareCount = 10;
        Config.screenWidth = 240;
        Config.screenHeight = 320;
        node.runPendingTasks();
        assertEquals(1, runs[0]);
        assertFalse(TaskNodeBase.owner.state.busy);
        assertEquals(116, node.baseOffset);
        assertEquals(305, node.upperBound);
        assertEquals(0, node.retryCount);
        // A prepared target lifts the bound to 290 (320 less 30) with 5 retries.
        TaskNodeBase.owner.target().prepare = new Object();
        node.runPendingTasks();
        assertEquals(290, node.upperBound);
        assertEquals(5, node.retryCount);
        // Touch mode lowers it to 310 (320 less 10) and clears the retries, though prepare is
        // still set.
        Config.touchMode = true;
        node.runPendingTasks();
        assertEquals(310, node.upperBound);
        assertEquals(0, node.retryCount);
    }
}
