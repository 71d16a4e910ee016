package r;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import app.Message;
import app.Minigame;
import app.Player;
import app.Recorder;
import app.SourceViewer;
import app.main12.Config;

import app5.CountdownTimer;
import app5.FirstTimers;

/**
 * What r.Task starts from the server's messages and the game screen shows: countdowns, boss
 * notices and a round. The client runs in the headless host for its canvas and fonts.
 */
public class ScreenJobsTest {
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(body);
    /**
     * One viewer drawn directly; the tests never make it the screen.
     */
    private final SourceViewer viewer = new SourceViewer();

    @BeforeClass
    public static void startClient() {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/one-server.jad", "app.main12.GameMidlet" });
    }

    /** Hands the fields written so far to r.Task as message id, as the session would. */
    private void process(int id) {
        Task.process(null, new Message((byte) id, body.toByteArray()));
        body.reset();
    }

    private Recorder draw() {
        Recorder g = new Recorder();
        viewer.draw(g);
        return g;
    }

    @Test
    public void countdownsCountDownOnTheGameScreenAndLeaveTheirListsWhenTheyExpire() throws Exception {
        out.writeByte(7);
        out.writeUTF("Shield");
        out.writeInt(1);
        // Timer 7 named Shield with 1 second; message -119 then puts id 3 in the first list.
        process(-120);
        out.writeShort(3);
        out.writeInt(0);
        process(-119);
        assertTrue(draw().texts.contains("Shield 1s"));
        assertTrue(CountdownTimer.containsInFirst(3));

        // After one second the timer has run out; one update removes it from both lists.
        Thread.sleep(1000);
        viewer.update();
        assertNull(CountdownTimer.findInSecond(7));
        assertEquals(0, FirstTimers.items.size());
        assertFalse(draw().texts.contains("Shield 1s"));
    }

    @Test
    public void aCountdownShowsMinutesThenSecondsAndNoTimeWhenItHasNoEnd() {
        CountdownTimer timer = new CountdownTimer();
        String[] shown = new String[3];
        // 125 s shows as whole minutes, 2'; under a minute as seconds; -1 has no end and shows the
        // name alone.
        int[] times = { 125, 59, -1 };
        for (int i = 0; i < 3; i++) {
            Recorder g = new Recorder();
            timer.start((byte) 1, "Haste", times[i]);
            timer.draw(g, 0, 0);
            shown[i] = (String) g.texts.elementAt(0);
        }
        assertArrayEquals(new String[] { "Haste 2'", "Haste 59s", "Haste " }, shown);
    }

    @Test
    public void bossNoticesShowTheirAgeAndOnlyTheLastFiveStay() throws Exception {
        for (int i = 1; i <= 6; i++) {
            // Six notices, of which only the last five stay; text that is not a boss notice adds
            // nothing.
            out.writeUTF("BOSS King" + i + " v\u1eeba xu\u1ea5t hi\u1ec7n t\u1ea1i Cave" + i);
            process(-116);
        }
        out.writeUTF("Not a boss");
        process(-116);
        Recorder g = draw();
        assertTrue(g.texts.contains("King6 - Cave6 - 1m"));
        assertTrue(g.texts.contains("King2 - Cave2 - 1m"));
        assertFalse(g.texts.contains("King1 - Cave1 - 1m"));
        int notices = 0;
        for (int i = 0; i < g.texts.size(); i++) {
            notices += ((String) g.texts.elementAt(i)).startsWith("King") ? 1 : 0;
        }
        assertEquals(5, notices);
    }

    @Test
    public void aRoundIsReadFromItsMessageAndItsIdsReplacedByTheNext() throws Exception {
        out.writeByte(0);
        out.writeByte(2);
        out.writeShort(11);
        out.writeShort(12);
        out.writeByte(3);
        out.writeInt(500);
        out.writeShort(40);
        process(-112);
        Minigame round = Minigame.getInstance();
        // The radius follows the screen height and is capped at 50.
        int radius = Math.min(50, Config.screenHeight / 3 + 10);
        assertTrue(round.shown);
        assertEquals(175, round.pointX.length);
        assertEquals(360 + radius, round.pointX[0]);
        // Point i lies at 2 × i degrees, so 175 points span 348 degrees and index 45 is 90.
        assertEquals(round.centerY - radius, round.pointY[45]); // 90 degrees, straight up
        assertEquals(2, round.runners.length);
        assertEquals(12, round.runners[1].id);
        assertEquals(25, round.runners[1].offset);
        assertEquals(-999, round.runners[1].position);
        assertEquals(3, round.kind);
        assertEquals(500, round.amount);
        assertEquals(40, round.goal);
        assertEquals(470, Player.getInstance().x);

        // Phase 1 replaces the ids with 99 but keeps the two runners.
        out.writeByte(1);
        out.writeByte(1);
        out.writeShort(99);
        process(-112);
        assertEquals(3, round.phase);
        assertArrayEquals(new short[] { 99 }, round.ids);
        assertEquals(2, round.runners.length);
    }
}
