package r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.StandIn;
import app.main12.Config;

import game.Sound;

/** The darts game, started by the stand-in's message -126 through r.Task: homing darts that score. */
public class LevelTest {
    private static StandIn server;

    @BeforeClass
    public static void start() throws Exception {
        server = new StandIn();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static void await(Level level, int score) throws Exception {
        // Polls for up to 100 × 50 ms = 5 s and returns without failing, so the assertion that
        // follows reports a miss.
        for (int i = 0; i < 100 && level.score < score; i++) {
            Thread.sleep(50);
        }
    }

    /** Fire throws a dart at the target, a tap another; each lands, damages it and scores. */
    @Test(timeout = 30000)
    public void fireAndTapThrowDartsThatHitAndScore() throws Exception {
        // Waits up to 5 s for the message to start the darts on the viewer.
        server.type("-126 b:0 i:200 i:150");
        for (int i = 0; i < 50 && Config.viewer.darts == null; i++) {
            Thread.sleep(100);
        }
        Level level = Config.viewer.darts;
        Config.keyStates[5] = true;
        await(level, 1);
        assertEquals(1, level.score);
        // Each hit costs one point of the target's 10 hit points.
        assertEquals(9, level.player.hp);
        assertFalse(level.noHitBonus);
        assertNull(level.currentDart);
        Config.pointerClicked = true;
        await(level, 2);
        assertEquals(8, level.player.hp);
    }

    /** Lands the dart thrown, moving the target once after the first frame when asked. */
    private static int fly(Level level, int movedX, int movedY) {
        level.throwDart();
        int frames = 0;
        // The cap of 200 frames keeps a dart that never lands from hanging the test.
        for (; level.currentDart != null && frames < 200; frames++) {
            level.currentDart.updateThrow();
            // The target moves only after the first frame, so it ends up behind a dart already
            // under way.
            if (frames == 0 && movedY != 0) {
                level.player.x = movedX;
                level.player.y = movedY;
            }
        }
        return frames;
    }

    /** The dart turns at most 15 degrees a step after a target that moves behind it, and still lands. */
    @Test
    public void theDartHomesOnAMovingTarget() {
        Level straight = new Level(0, 300, 40);
        int direct = fly(straight, 0, 0);
        Level level = new Level(0, 300, 40);
        int chased = fly(level, -150, 300);
        assertEquals(9, level.player.hp);
        assertTrue(chased > direct);
    }

    /** A dart at a target that is down does no damage and no score, and sounds; a hit in state 14 keeps the bonus. */
    @Test
    public void onlyAHitOnAVulnerableTargetScores() {
        Level level = new Level(0, 100, 100);
        level.player.vulnerable = false;
        int sounds = Sound.effects;
        fly(level, 0, 0);
        assertEquals(0, level.score);
        assertEquals(10, level.player.hp);
        // The dart at a downed target sounds once; the later hit in state 14 sounds nothing.
        assertEquals(sounds + 1, Sound.effects);
        assertTrue(level.noHitBonus);
        level.player.vulnerable = true;
        level.state = 14;
        fly(level, 0, 0);
        assertEquals(1, level.score);
        assertTrue(level.noHitBonus);
        assertEquals(sounds + 1, Sound.effects);
    }
}
