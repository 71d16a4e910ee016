package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.net.ServerSocket;

import javax.microedition.lcdui.Graphics;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import app.main12.Config;

/** The popup layer, opened by the stand-in's lines 105 to 109 and driven by the keys held. */
public class PopupTest {

    /** The client in MicroEmulator's headless host (for its fonts), its frame loop stopped. */
    @BeforeClass
    public static void startClient() throws Exception {
        // The port is bound and closed, so nothing listens on it and the client runs without a
        // server.
        ServerSocket closed = new ServerSocket(0);
        File jad = new File("target/popup-client.jad");
        FileWriter out = new FileWriter(jad);
        out.write("MIDlet-1: game-client,,app.main12.GameMidlet\nServer-List: none:127.0.0.1:"
                + closed.getLocalPort() + "\n");
        out.close();
        closed.close();
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                jad.getPath(), "app.main12.GameMidlet" });
        // screenWidth stays 0 until the canvas is up, and this waits up to 10 s for it.
        for (int i = 0; i < 100 && Config.screenWidth == 0; i++) {
            Thread.sleep(100);
        }
        // Stops the frame loop so the test drives the layer itself. The sleep lets a running frame
        // end.
        GameScreen.clears();
        Thread.sleep(200);
    }

    @Before
    public void clear() {
        // Popup and key state is static, so each test starts with no popup and no key held.
        Popup.active = null;
        Popup.overlay = null;
        Config.clearKeys();
    }

    /** A message as the stand-in frames it, handed to the session's handler; waits for a popup. */
    private static void receive(int id, String[] texts) throws Exception {
        // writeUTF frames each text as a two-byte length followed by its bytes.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int i = 0; i < texts.length; i++) {
            out.writeUTF(texts[i]);
        }
        Source.getInstance().messageHandler.onMessage(new Message((byte) id, bytes.toByteArray()));
        // Waits up to 50 × 20 ms for either a popup or an overlay to appear.
        for (int i = 0; i < 50 && Popup.active == null && Popup.overlay == null; i++) {
            Thread.sleep(20);
        }
    }

    /** One frame of the popup layer with the key held. */
    private static void press(int key) {
        Config.keyStates[key] = true;
        Popup.updateLayer();
    }

    @Test
    public void okClosesTheMessageBox() throws Exception {
        receive(105, new String[] { "hello" });
        assertTrue(Popup.active instanceof Panel);
        // Key 5 is OK.
        press(5);
        assertNull(Popup.active);
    }

    @Test
    public void theButtonStepsTheSequenceAndClosesAfterTheLast() throws Exception {
        receive(107, new String[] { "one", "two" });
        assertEquals("one", Popup.active.lines[0]);
        assertTrue(Popup.modal);
        press(5);
        assertEquals("two", Popup.active.lines[0]);
        // cursor counts the step shown from 0.
        assertEquals(1, Popup.current.cursor);
        press(5);
        assertNull(Popup.active);
        assertFalse(Popup.modal);
        // Once the sequence has closed, reading an empty first line opens nothing.
        TextFirstLine.readFirstLine("", Player.getInstance());
        assertNull(Popup.active);
    }

    /** Sits above the bottom edge; down scrolls a text longer than the box, and its bar. */
    @Test
    public void theBottomDialogScrollsALongText() throws Exception {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < 200; i++) {
            text.append("word ");
        }
        receive(108, new String[] { text.toString() });
        Popup dialog = Popup.active;
        assertSame(Popup.dialog, dialog);
        // The box sits 20 pixels above the bottom edge.
        assertEquals(Config.screenHeight - 20 - dialog.height, dialog.y);
        // One frame with down (8) held scrolls 12 pixels.
        press(8);
        assertEquals(12, dialog.scrollOffset);
    }

    /** What the notice draws, after the time moved on by the seconds given. */
    private static String frame(Worker notice, int seconds) throws Exception {
        // Moving the private startTime back ages the notice by that many seconds without sleeping.
        Field start = Worker.class.getDeclaredField("startTime");
        start.setAccessible(true);
        start.setLong(notice, start.getLong(notice) - seconds * 1000L);
        Popup.updateLayer();
        final StringBuffer drawn = new StringBuffer();
        notice.paint(new Graphics() {
            public void drawString(String s, int x, int y, int anchor) {
                drawn.append(s).append('|');
            }
        });
        return drawn.toString();
    }

    /** A third of the text's length in seconds, 15 at least, one a second; at 0 it clears. */
    @Test
    public void theNoticeCountsDownAThirdOfItsLength() throws Exception {
        // 60 characters / 3 = 20 seconds.
        receive(109, new String[] { "123456789012345678901234567890123456789012345678901234567890" });
        Worker notice = Popup.overlay;
        assertTrue(frame(notice, 0).endsWith("|20)|"));
        assertTrue(frame(notice, 1).endsWith("|19)|"));
        // "short" gives 5 / 3 = 1, which is raised to the 15-second minimum.
        notice.show("short", notice.current, notice.current);
        assertTrue(frame(notice, 0).endsWith("|15)|"));
        // Fifteen one-second frames reach 0, and at 0 the overlay clears.
        for (int i = 0; i < 15; i++) {
            frame(notice, 1);
        }
        assertNull(Popup.overlay);
    }
}
