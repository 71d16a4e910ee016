package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Player;
import app.main12.Config;

/** The bubble queue's rules: eleven at most, a repeat of the last dropped; durations; the 20-line log. */
public class MenuScreenTest {

    /** The client, in MicroEmulator's headless host, gives the fonts the bubble lays out with. */
    @BeforeClass
    public static void startClient() throws InterruptedException {
        app.StubClient.startWithoutServer();
    }

    private static InfoMessage last(MenuScreen queue) {
        return (InfoMessage) queue.messages.lastElement();
    }

    private static String text(int length) {
        StringBuffer text = new StringBuffer();
        while (text.length() < length) {
            text.append('x');
        }
        return text.toString();
    }

    @Test
    public void elevenAtMostTheOldestGoingAndARepeatOfTheLastIsDropped() {
        MenuScreen queue = new MenuScreen();
        for (int i = 0; i < 13; i++) {
            queue.showDialog("line " + i, 0, null, false);
        }
        assertEquals(11, queue.messages.size());
        assertEquals("line 2", ((InfoMessage) queue.messages.firstElement()).text);
        queue.showDialog("line 5", 0, null, false);
        assertEquals("line 5", last(queue).text);
        // A repeat of the last: the oldest still goes, the repeat is not added.
        queue.showDialog("line 5", 0, null, false);
        assertEquals(10, queue.messages.size());
        assertEquals("line 5", last(queue).text);
    }

    @Test
    public void typeZeroLastsItsLengthInFramesSeventyAtLeastOneForeverThreeCountsSeconds() {
        MenuScreen queue = new MenuScreen();
        // Type 0 lasts its length in frames, 70 at least: 100 gives 100 and 10 gives 70. Type 2
        // lasts 70 even for 200 characters.
        queue.showDialog(text(100), 0, null, false);
        assertEquals(100, last(queue).duration);
        queue.showDialog(text(10), 0, null, false);
        assertEquals(70, last(queue).duration);
        queue.showDialog(text(200), 2, null, false);
        assertEquals(70, last(queue).duration);
        queue.showDialog(text(11), 1, null, false);
        assertEquals(10000000, last(queue).duration);
        // Type 3 lasts 300 frames. Its seconds are 25 for 100 characters and 15 for 12.
        queue.showDialog(text(100), 3, null, false);
        assertEquals(300, last(queue).duration);
        assertEquals(25, last(queue).seconds);
        queue.showDialog(text(12), 3, null, false);
        assertEquals(15, last(queue).seconds);

        // The head goes after its duration in frames; a head with a countdown stays.
        for (int i = 0; i < 99; i++) {
            queue.update();
        }
        assertEquals(6, queue.messages.size());
        queue.update();
        assertEquals(5, queue.messages.size());
        // These updates use up the two 70-frame messages and the endless one, which leaves the two
        // with countdowns.
        for (int i = 0; i < 70 + 70 + 10000000; i++) {
            queue.update();
        }
        assertEquals(2, queue.messages.size());
        queue.update();
        assertEquals(2, queue.messages.size());
    }

    @Test
    public void theLogKeepsTheTwentyNewestSaidFirstAndPlainLinesStayOut() {
        // The chat log is shared and static, so it is emptied first.
        Config.chatLog.messages.removeAllElements();
        MenuScreen queue = new MenuScreen();
        Player speaker = new Player();
        // Of 22 lines said, the log keeps the newest 20, newest first. "plain" has no speaker and
        // is not logged.
        for (int i = 0; i < 22; i++) {
            queue.showDialog("said " + i, 0, speaker, false);
        }
        queue.showDialog("plain", 0, null, false);
        assertEquals(20, Config.chatLog.messages.size());
        assertEquals("said 21", ((InfoMessage) Config.chatLog.messages.firstElement()).text);
        assertEquals("said 2", ((InfoMessage) Config.chatLog.messages.lastElement()).text);

        // With the popups off, what is said is logged but not queued.
        Config.chatLog.showPopups = false;
        queue.showDialog("quiet", 0, speaker, true);
        // The popups are switched back on before the checks, so that a failure leaves them on for
        // other tests.
        Config.chatLog.showPopups = true;
        assertEquals("quiet", ((InfoMessage) Config.chatLog.messages.firstElement()).text);
        assertEquals("plain", last(queue).text);
        assertSame(speaker, ((InfoMessage) Config.chatLog.messages.firstElement()).speaker);
    }

    /**
     * The bubble gives the graphics back where it found them, also when it stops early at a zero
     * countdown; a line that only begins like a color prefix paints whole.
     */
    @Test
    public void theOriginIsPutBackAndALineLikeAPrefixPaints() {
        Config.chatLog.showPopups = true;
        Graphics g = Image.createImage(240, 320).getGraphics();
        MenuScreen said = new MenuScreen();
        said.showDialog("hello there", 0, new Player(), false);
        said.paint(g, 50, 60, 1);
        // After painting at 50, 60, the translation is back at 0.
        assertEquals(0, g.getTranslateX());
        assertEquals(0, g.getTranslateY());
        MenuScreen plain = new MenuScreen();
        plain.showDialog("|hello", 0, null, false);
        plain.paint(g, 50, 60, 1);
        assertEquals(0, g.getTranslateX());
    }
}
