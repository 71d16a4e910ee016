package r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import app.GameScreen;
import app.Player;
import app.Popup;
import app.SourceViewer;
import app.main12.Config;

import game4.TextHistory;
import game7.InfoMessage;

/**
 * The chat jobs as joined: message 44 to the companion's bubble, which follows the player and
 * leaves; a bubble with its speaker from 90, logged, with the touch command opening the chat
 * field; the idle hint from 92, hidden under a popup.
 */
public class ChatJobsTest {
    private static final int W = 176;
    private static final int H = 208;

    /** The client in MicroEmulator's headless host; the test runs the game screen's frames. */
    @BeforeClass
    public static void startClient() throws InterruptedException {
        app.StubClient.startWithoutServer();
        // The running flag is off for 200 ms before Config.start() runs again. From here the test
        // drives the frames itself.
        GameScreen.clears();
        Config.running = false;
        Thread.sleep(200);
        Config.running = true;
        Config.start();
    }

    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            // The tick goes up before each update, one step per frame.
            Config.tick++;
            Config.screen.update();
        }
    }

    @Test
    public void message44ShowsInTheCompanionsBubbleThatFollowsThePlayerThenLeaves() throws IOException {
        TextHistory companion = SourceViewer.history;
        Player player = Player.getInstance();
        player.x = 300;
        player.y = 200;
        player.direction = 1;
        // One frame runs before message 44 arrives.
        frames(1);
        TextPartsTest.process(44, new Object[] { Integer.valueOf(7), "from the server" });
        assertEquals("from the server", ((InfoMessage) companion.bubble.messages.lastElement()).text);
        // The player faces right, so the bubble appears 20 left of the centre, at the top edge.
        assertEquals(Config.screenWidth / 2 - 20, companion.posX);
        assertEquals(0, companion.posY);

        frames(40);
        assertEquals(Config.screenWidth / 2 - 20, companion.posX);
        // After 40 frames it has come down to 40 above the centre.
        assertEquals(Config.screenHeight / 2 - 40, companion.posY);
        player.direction = -1;
        frames(40);
        // Turning left moves the bubble 20 right of the centre and flips it.
        assertEquals(Config.screenWidth / 2 + 20, companion.posX);
        assertEquals(-1, companion.facing);

        frames(20);
        // After 20 more frames the message has gone and the bubble is moving up off the top.
        assertTrue(companion.bubble.messages.isEmpty());
        assertTrue(companion.closing);
        assertTrue(companion.posY < 0);
    }

    @Test
    public void aBubbleWithItsSpeakerIsLoggedAndItsTouchCommandOpensTheChatField() throws IOException {
        Config.chatLog.messages.removeAllElements();
        // Touch mode is on only while the two messages are added.
        Config.touchMode = true;
        TextPartsTest.process(90, new Object[] { "hi there", Byte.valueOf((byte) 3), Integer.valueOf(7), "Ann",
                Boolean.TRUE });
        TextPartsTest.process(90, new Object[] { "plain", Byte.valueOf((byte) 0), Integer.valueOf(0), "",
                Boolean.FALSE });
        Config.touchMode = false;
        InfoMessage said = (InfoMessage) Config.chatLog.messages.firstElement();
        assertEquals(1, Config.chatLog.messages.size());
        assertEquals("Ann", said.speaker.label);
        // The first message, which has a speaker, is logged with 15 seconds. "plain" is queued but
        // not logged, so the chat queue holds 2.
        assertEquals(15, said.seconds);
        assertSame(said, SourceViewer.chat.messages.firstElement());
        assertEquals(2, SourceViewer.chat.messages.size());

        SourceViewer.command.perform();
        assertTrue(SourceViewer.input().running);
        // The field is stopped so that later tests do not see it running.
        SourceViewer.input().running = false;
    }

    @Test
    public void theIdleHintShowsOverTheGameScreenButNotUnderAPopup() throws IOException {
        Config.chatLog.messages.removeAllElements();
        // Both bubble queues are emptied so that nothing covers the hint's pixel.
        SourceViewer.companion().bubble.clearQueue();
        SourceViewer.chat().clearQueue();
        TextPartsTest.process(92, new Object[] { Short.valueOf((short) 20), Short.valueOf((short) 30),
                Byte.valueOf((byte) 1), Short.valueOf((short) 60), Short.valueOf((short) 16), Byte.valueOf((byte) 0),
                Byte.valueOf((byte) 1), "tap here" });
        // The hint paints white at 16, 30. A popup from message 105 covers it.
        assertEquals(0xFFFFFF, pixel(16, 30));
        TextPartsTest.process(105, new Object[] { "a popup" });
        assertEquals(0, pixel(16, 30));
        // The popup is removed for later tests.
        Popup.active = null;
    }

    private static int pixel(int x, int y) {
        Image image = Image.createImage(W, H);
        Config.viewer.draw(image.getGraphics());
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }
}
