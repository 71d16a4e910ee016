package app5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.BaseTask;
import app.Painter;
import app.SourceViewer;
import app.main12.Config;

/** The creature's parts: standing beside a target, pushed apart, knocked back; its checks, frame cursor and attack start. */
public class CreatureRulesTest {
    private final Painter creature = new Painter();
    private final Painter other = new Painter();

    @Test
    public void itStandsOneSpacingBesideANearTargetOnItsOwnSideAndAttacks() {
        other.posX = 100;
        creature.posX = 30; // 70 < 2 * 40
        // A near target puts the creature one spacing of 40 to its own side: 100 - 40 = 60, facing
        // 1, at stage 3.
        creature.sortBy(other);
        assertEquals(60, creature.posX);
        assertEquals(1, creature.facing);
        assertEquals(3, creature.stage);
        assertSame(other, creature.target);
        assertEquals(0, creature.approachState);
        creature.posX = 100; // the same x: the far side, facing left
        creature.sortBy(other);
        // From the same x it goes to the far side: 100 + 40 = 140.
        assertEquals(140, creature.posX);
        assertEquals(-1, creature.facing);
        creature.posX = 180; // 80 is not near
        creature.sortBy(other);
        assertEquals(180, creature.posX);
        assertEquals(1, creature.approachState);
        creature.posX = 100;
        // x matches, but 80 below the target counts as too far.
        creature.posY = 80;
        creature.sortBy(other);
        assertEquals(1, creature.approachState); // too far below
    }

    @Test
    public void pushedApartItStandsBesideWithoutTargetAndKnockedBackItIsPushedAway() {
        other.posX = 100;
        creature.posX = 90;
        creature.target = other;
        // At 90 it is pushed out to 60, and the target is dropped.
        creature.compareRanges(other);
        assertEquals(60, creature.posX);
        assertNull(creature.target);
        assertEquals(0, creature.approachState);
        creature.posX = 200;
        // At 200 it stays put but turns toward the other at 100, facing -1.
        creature.compareRanges(other);
        assertEquals(200, creature.posX);
        assertEquals(1, creature.approachState);
        assertEquals(-1, creature.facing);
        // resetState knocks it back 3 up and 1 across at stage 1.
        creature.resetState();
        assertEquals(1, creature.stage);
        assertEquals(-3, creature.velocityY);
        assertEquals(1, creature.velocityX);
    }

    @Test
    public void itIsInViewUpTo30BelowItAndAliveOnly() {
        SourceViewer.cameraX = 0;
        SourceViewer.cameraY = 0;
        Config.screenWidth = 240;
        Config.screenHeight = 320;
        creature.health = 1;
        // Bounds are inclusive: x 240 equals the screen width, and y 350 is 320 + 30, while 351 is
        // out.
        creature.posX = 240;
        creature.posY = 350;
        assertTrue(creature.isWithinBounds());
        creature.posY = 351;
        assertFalse(creature.isWithinBounds());
        creature.posY = 0;
        creature.posX = -1;
        assertFalse(creature.isWithinBounds());
        creature.posX = 0;
        // Health 0 puts it out of view wherever it stands.
        creature.health = 0;
        assertFalse(creature.isWithinBounds());
        assertFalse(creature.hasCount());
        assertFalse(creature.isActive());
        // A remaining count keeps it active even at health 0.
        creature.remaining = 1;
        assertTrue(creature.isActive());
        creature.code = 66;
        assertFalse(((Sorter) creature).isSkippable());
        creature.code = 67;
        assertTrue(((Sorter) creature).isSkippable());
    }

    @Test
    public void theCursorWrapsToTheFirstFrame() {
        int[] sequence = { 5, 6, 7 };
        // Two advances reach the last frame; the third wraps to the first and resets limit to 0.
        creature.advance(sequence);
        creature.advance(sequence);
        assertEquals(7, creature.frameIndex);
        creature.advance(sequence);
        assertEquals(0, creature.limit);
        assertEquals(5, creature.frameIndex);
    }

    @Test
    public void theAttackStartsByItsMode() {
        BaseTask[] targets = { other };
        other.health = 50;
        // Non-zero limit and stage show that mode 1 resets them.
        creature.limit = 5;
        creature.stage = 5;
        creature.setSource(targets, new int[] { 20 }, (byte) 1);
        assertEquals(3, creature.stage);
        assertEquals(0, creature.limit);
        creature.stage = 5;
        creature.setSource(targets, new int[] { 20 }, (byte) 5);
        assertEquals(5, creature.stage); // only the targets change
        // Mode 4 hits at once: 50 - 20 = 30.
        creature.setSource(targets, new int[] { 20 }, (byte) 4);
        assertEquals(30, other.health); // hit at once
        assertEquals(5, creature.stage);
        // 30 - 40 stops at 0.
        creature.setSource(targets, new int[] { 40 }, (byte) 4);
        assertEquals(0, other.health); // not below 0
        // Mode 3 moves to stage 4 and sets active.
        creature.setSource(targets, new int[] { 20 }, (byte) 3);
        assertEquals(4, creature.stage);
        assertTrue(creature.active); // rising out
        creature.stage = 5;
        // Mode 7 starts the attack like mode 1, at stage 3.
        creature.setSource(targets, new int[] { 20 }, (byte) 7);
        assertEquals(3, creature.stage);
    }
}
