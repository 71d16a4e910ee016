package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Vector;

import org.junit.Test;

/** The slide-in panel's motion: staggered bars, eased scroll, fling momentum. */
public class SimulationTest {

    private static Simulation panel() {
        Simulation panel = new Simulation();
        // There are three bars, each sliding from 240 to the threshold of 60. limitHigh caps the
        // scroll target.
        panel.buffer = new int[] { 240, 240, 240 };
        panel.threshold = 60;
        panel.entries = new Vector();
        panel.limitHigh = 100;
        return panel;
    }

    /** Bar i starts after frame i and halves its way in; the scroll closes a quarter of its gap. */
    @Test
    public void barsSlideInOneAfterAnotherAndTheScrollEases() {
        Simulation panel = panel();
        panel.accumulator = 40;
        // Bar 0 halves its gap: 240 − 180 / 2 = 150. The scroll closes a quarter of its gap of 40,
        // giving 10.
        panel.update();
        assertEquals(150, panel.buffer[0]);
        assertEquals(240, panel.buffer[1]);
        assertEquals(10, panel.mirror);
        // Bar 0 goes to 150 − 90 / 2 = 105 and bar 1 to 150. The scroll goes to 10 + 30 / 4 = 17,
        // rounded down.
        panel.update();
        assertEquals(105, panel.buffer[0]);
        assertEquals(150, panel.buffer[1]);
        assertEquals(240, panel.buffer[2]);
        assertEquals(17, panel.mirror);
        for (int i = 0; i < 20; i++) {
            panel.update();
        }
        assertEquals(60, panel.buffer[2]);
        assertEquals(40, panel.mirror);
        assertFalse(panel.isLocked());
    }

    /** A fling moves the target a hundredth of its speed a frame, losing a tenth, up to the limit. */
    @Test
    public void aFlingSlowsDownAndStopsAtTheLimit() {
        Simulation panel = panel();
        panel.energy = 1000;
        // The target moves by 1000 / 100 = 10, and the energy loses a tenth, leaving 900. The
        // scroll meets the target in this frame.
        panel.update();
        assertEquals(10, panel.accumulator);
        assertEquals(10, panel.mirror);
        assertEquals(900, panel.energy);
        // 8000 would carry the target past 100, so it stops at limitHigh and the energy runs out.
        panel.energy = 8000;
        for (int i = 0; i < 60; i++) {
            panel.update();
        }
        assertEquals(100, panel.accumulator);
        assertEquals(100, panel.mirror);
        assertEquals(0, panel.energy);
    }
}
