package game4;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Player;
import app.SourceViewer;
import app.main12.Config;

import game7.InfoMessage;
import game7.MenuScreen;

/** The chat history: a repeat of the last line is dropped; over ten lines the five oldest go. */
public class TextHistoryTest {

    /** The client, in MicroEmulator's headless host, gives the fonts the bubble lays out with. */
    @BeforeClass
    public static void startClient() throws InterruptedException {
        app.StubClient.startWithoutServer();
    }

    private static TextHistory companion() {
        // Each test gets a fresh bubble queue.
        TextHistory history = new TextHistory();
        history.bubble = new MenuScreen();
        return history;
    }

    private static String text(TextHistory history, int index) {
        return ((InfoMessage) history.bubble.messages.elementAt(index)).text;
    }

    @Test
    public void aRepeatIsDroppedAndTheFirstLineStandsBesideThePlayer() {
        // The player's screen x is 100 − 30 = 70. Facing right puts the bubble at 70 − 20 = 50.
        Player.getInstance().x = 100;
        Player.getInstance().direction = 1;
        SourceViewer.cameraX = 30;
        TextHistory history = companion();
        // " hello " after trimming repeats "hello", so it is dropped. The later "hello" follows
        // "bye" and is kept, which makes 3.
        history.addEntry(" hello ", 0);
        history.addEntry("hello", 0);
        history.addEntry("bye", 0);
        history.addEntry("hello", 0);
        assertEquals(3, history.bubble.messages.size());
        assertEquals("hello", text(history, 0));
        assertEquals(50, history.posX);
    }

    @Test
    public void overTenLinesTheFiveOldestAreDroppedBeforeTheNextIsAdded() {
        TextHistory history = companion();
        for (int i = 0; i < 11; i++) {
            history.addEntry("line " + i, 0);
        }
        assertEquals(11, history.bubble.messages.size());
        history.addEntry("line 11", 0);
        assertEquals(7, history.bubble.messages.size());
        assertEquals("line 5", text(history, 0));
        assertEquals("line 11", text(history, 6));
    }
}
