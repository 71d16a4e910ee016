package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;

import app.main12.Config;

/** The creature's state machine (ease, rise and drop in, fall, ground probe) and the last-value limit check. */
public class MotionRulesTest {
    private final MotionController creature = new MotionController();

    @Before
    public void setUp() {
        // Static state is shared between tests. An empty tile grid means no ground, and shake
        // starts at 0 so the landing's 10 shows.
        Config.tick = 1; // no dust effect
        creature.health = 10;
        SourceViewer.tiles = new byte[0][];
        SourceViewer.shake = 0;
    }

    private void steps(int count) {
        for (int i = 0; i < count; i++) {
            creature.step();
        }
    }

    @Test
    public void itRestsThenEasesAQuarterOfTheGapAndStopsUnderFour() {
        // Each step closes a quarter of the gap: 100 / 4 = 25 in x and 40 / 4 = 10 in y.
        creature.destination = 100;
        creature.offsetY = 40;
        steps(1);
        assertEquals(0, creature.posX); // a creature rests (5) until sent on
        // Stage 0 sends the resting creature on.
        creature.stage = 0;
        steps(1);
        assertEquals(25, creature.posX);
        assertEquals(10, creature.posY);
        creature.posX = 97;
        // 3 / 4 is 0 in integer division, so a gap under four never closes.
        creature.stage = 2;
        steps(1);
        assertEquals(97, creature.posX); // a gap of 3 adds 0
        creature.health = 0;
        creature.posX = 0;
        steps(1);
        assertEquals(0, creature.posX); // without hit points it does not move
    }

    @Test
    public void stateFourRisesOutThenDropsInAtHomeAndLandsInStateTwo() {
        creature.posX = 30;
        creature.posY = 100;
        creature.anchorX = 60;
        creature.offsetY = 100;
        // reset puts the creature in stage 4. It first rises, with y falling from 100 to 99, and
        // never goes below its start.
        creature.reset();
        steps(1);
        assertEquals(99, creature.posY);
        for (int i = 0; i < 200 && creature.stage == 4; i++) {
            steps(1);
            assertTrue(creature.posY <= 100);
        }
        assertEquals(2, creature.stage);
        assertEquals(60, creature.posX);
        assertEquals(100, creature.posY);
        // Landing at anchorX sets shake to 10 and marks the creature settled.
        assertEquals(10, SourceViewer.shake);
        assertTrue(creature.settled);
    }

    @Test
    public void stateSixFallsFasterEachFrameToTheGroundThenRests() {
        creature.stage = 6;
        creature.offsetY = 8;
        steps(3);
        assertEquals(6, creature.posY); // 1, 3, 6
        // The fourth frame would reach 10, so it is clamped to offsetY (8) and the stage becomes
        // 5.
        steps(1);
        assertEquals(8, creature.posY);
        assertEquals(5, creature.stage);
    }

    @Test
    public void theProbeStepsDownOntoSolidGroundOnTheGridOrBackToItsFeet() {
        // The grid has 8 rows of 2 columns. Row 6 starts at y 144, so rows are 24 pixels high.
        SourceViewer.tiles = new byte[8][2];
        SourceViewer.tiles[6][0] = 2; // ground from y 144
        creature.stage = 7;
        creature.probeY = 30;
        steps(1);
        assertEquals(144, creature.probeY); // 30 + 5 * 24 = 150, snapped to the grid
        // Row 1 covers y 24 to 47 and holds the probe's start of 30. A tile there that is not
        // ground sends the probe back to posY and clears falling.
        SourceViewer.tiles[1][0] = 1; // not empty, not ground
        creature.posY = 20;
        creature.probeY = 30;
        steps(1);
        assertEquals(20, creature.probeY);
        assertFalse(creature.falling);
        SourceViewer.tiles[1][0] = 0;
        SourceViewer.tiles[6][0] = 0;
        creature.probeY = 30;
        steps(1);
        // With no ground anywhere, the probe makes ten 24-pixel steps: 30 + 240 = 270.
        assertEquals(270, creature.probeY); // ten steps at most
    }

    @Test
    public void theLimitCheckReadsOnlyTheNewestValue() throws Exception {
        RangeChecker check = new RangeChecker();
        // The method is private, so it is reached by reflection.
        Method outOfRange = RangeChecker.class.getDeclaredMethod("isLastValueOutOfRange");
        outOfRange.setAccessible(true);
        check.UPPER_LIMIT = 10;
        // Only the last element counts. The earlier 50 is ignored, and 10 equals the limit, which
        // is not out of range.
        check.valueHistory = new int[] { 50, 10 };
        assertFalse((Boolean) outOfRange.invoke(check));
        check.valueHistory = new int[] { 0, 11 };
        assertTrue((Boolean) outOfRange.invoke(check));
        // With checkLowerLimit on, Config.LOWER_LIMIT decides instead: 11 passes though it is over
        // UPPER_LIMIT, and 4 is under 5.
        check.checkLowerLimit = true;
        Config.LOWER_LIMIT = 5;
        assertFalse((Boolean) outOfRange.invoke(check));
        check.valueHistory = new int[] { 4 };
        assertTrue((Boolean) outOfRange.invoke(check));
    }
}
