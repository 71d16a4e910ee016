package app5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The page timers' start and reset, and the retry counter's seconds in phase 51. */
public class TimerRulesTest {

    @Test
    public void pageTimersRecordTheirStartAndAResetUnlinksThemAll() {
        PageTimer first = new PageTimer();
        PageTimer second = new PageTimer();
        // At the start, process sets the start time equal to the last tick.
        first.process((byte) 2, 30);
        second.process((byte) 1, 5);
        // The timers are linked, given priorities and registered, so that resetAll has links and
        // priorities to undo.
        first.next = second;
        first.priority = 4;
        second.priority = 7;
        TaskRegistry.tasks.addElement(first);
        TaskRegistry.tasks.addElement(second);
        assertEquals(2, first.mode);
        assertEquals(30, first.second);
        assertEquals(first.startedAt, first.lastTickAt);

        PageTimer.resetAll();
        assertNull(first.next);
        assertEquals(-1, first.priority);
        assertEquals(-1, second.priority);
    }

    @Test
    public void theRetryCounterDropsOncePerSecondInPhase51AndStopsAtZero() {
        TimedRetryWorker worker = new TimedRetryWorker();
        worker.counter = 2;
        Phase.current = 50;
        // A whole second has passed, but outside phase 51 the counter holds.
        worker.lastTickMillis = System.currentTimeMillis() - 1000;
        worker.runTimed();
        assertEquals(2, worker.counter);

        Phase.current = 51;
        // The first call drops 2 to 1. The second call comes within the same second and does not
        // drop it.
        worker.runTimed();
        worker.runTimed();
        assertEquals(1, worker.counter);
        // Two more seconds take the counter to 0, and it stays there.
        for (int i = 0; i < 2; i++) {
            worker.lastTickMillis = System.currentTimeMillis() - 1000;
            worker.runTimed();
        }
        assertEquals(0, worker.counter);
    }
}
