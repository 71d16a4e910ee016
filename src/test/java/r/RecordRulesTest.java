package r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app5.Options;
import state.Snapshot;

/** The rules the records hold: their starting limits and marks, and the text filter on a snapshot. */
public class RecordRulesTest {

    @Test
    public void startingLimitsAndMarks() {
        Options entry = new Options("title");
        assertEquals(20, entry.maxLength);
        assertEquals("title", entry.name);
        GameState view = new GameState();
        assertEquals(-999, view.lastX);
        assertEquals(-999, view.lastY);
        assertTrue(view.paused);
        AppState panel = new AppState();
        assertEquals(50, panel.limit);
        assertEquals(0, panel.offset);
        assertEquals("", panel.title);
    }

    @Test
    public void snapshotFiltersOnlyItsTexts() {
        // Only the two texts are trimmed; the numbers pass through unchanged.
        Snapshot s = new Snapshot((short) 3, (byte) 1, (byte) 2, "  Sword ", " Keen", 7, (short) 10, (short) 20, true);
        assertEquals("Sword", s.label);
        assertEquals("Keen", s.title);
        assertEquals(7, s.count);
        assertEquals(20, s.height);
    }
}
