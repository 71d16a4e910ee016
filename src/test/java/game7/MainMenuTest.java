package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.StubClient;
import app.main12.Config;

/** The two-field send form, opened over the game screen by the stand-in's line 101. */
public class MainMenuTest {

    @BeforeClass
    public static void start() throws Exception {
        StubClient.start();
    }

    @AfterClass
    public static void stop() {
        StubClient.stop();
    }

    /** Down stops at the second field, so both presses leave the focus there. */
    @Test(timeout = 60000)
    public void sendWithBothFieldsSendsMessage16() throws Exception {
        assertTrue(StubClient.type("101", MainMenu.class));
        StubClient.typeText("ab");
        StubClient.press(8);
        // Down does not wrap here, so the second press keeps the focus on the second field.
        StubClient.press(8);
        StubClient.typeText("cd");
        StubClient.press(13);
        // Message 16 carries the two texts with two-byte lengths, 8 bytes in all, as in the layout
        // form.
        assertEquals("recv 16 8 00 02 61 62 00 02 63 64", StubClient.awaitLine("recv"));
        assertSame(Config.viewer, Config.screen);
    }

    @Test(timeout = 60000)
    public void sendWithTheSecondFieldEmptyShowsTheNotice() throws Exception {
        assertTrue(StubClient.type("101", MainMenu.class));
        StubClient.typeText("ab");
        StubClient.press(13);
        assertNotNull(Config.alert);
        assertTrue(Config.screen instanceof MainMenu);
        // The notice is cleared before key 12 closes the form, so the next test starts on the game
        // screen.
        Config.alert = null;
        StubClient.press(12);
        assertSame(Config.viewer, Config.screen);
    }
}
