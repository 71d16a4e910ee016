package game4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.Player;
import app.SourceViewer;

/** The chat history: a repeat of the last line is dropped; over ten lines the five oldest go. */
public class TextHistoryTest {

    private static String text(TextHistory history, int index) {
        return ((Message) history.chatLog.messages.elementAt(index)).text;
    }

    @Test
    public void aRepeatIsDroppedAndTheFirstLineStandsBesideThePlayer() {
        Player.getInstance().x = 100;
        Player.getInstance().direction = 1;
        SourceViewer.cameraX = 30;
        TextHistory history = new TextHistory();
        history.addEntry(" hello ", 0);
        history.addEntry("hello", 0);
        history.addEntry("bye", 0);
        history.addEntry("hello", 0);
        assertEquals(3, history.chatLog.messages.size());
        assertEquals("hello", text(history, 0));
        assertEquals(50, history.pending);
    }

    @Test
    public void overTenLinesTheFiveOldestAreDroppedBeforeTheNextIsAdded() {
        TextHistory history = new TextHistory();
        for (int i = 0; i < 11; i++) {
            history.addEntry("line " + i, 0);
        }
        assertEquals(11, history.chatLog.messages.size());
        history.addEntry("line 11", 0);
        assertEquals(7, history.chatLog.messages.size());
        assertEquals("line 5", text(history, 0));
        assertEquals("line 11", text(history, 6));
    }
}
