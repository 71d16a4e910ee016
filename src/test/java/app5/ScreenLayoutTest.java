package app5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.StubClient;
import app.main12.Config;
import app.main12.GameMidlet;

/** The N-field form, opened over the game screen by the stand-in's line 100 i:N u:"TEXT". */
public class ScreenLayoutTest {

    @BeforeClass
    public static void start() throws Exception {
        StubClient.start();
    }

    @AfterClass
    public static void stop() {
        StubClient.stop();
    }

    /** Each test leaves the game screen shown, with no notice. */
    @After
    public void backToTheGameScreen() {
        // The notice is cleared and the canvas shown first, so the check below sees the game
        // screen.
        Config.alert = null;
        Display.getDisplay(GameMidlet.midlet).setCurrent(Config.canvas);
        // A form left open by a failed test is closed with key 12.
        if (Config.screen instanceof ScreenLayout) {
            StubClient.press(12);
        }
        // The form is closed before this check, so every test starts from the game screen.
        assertSame(Config.viewer, Config.screen);
    }

    @Test(timeout = 60000)
    public void okWithEveryFieldFilledSendsTheTexts() throws Exception {
        assertTrue(StubClient.type("100 i:2 u:\"two fields\"", ScreenLayout.class));
        assertSame(Config.viewer, ScreenLayout.getInstance().previous);
        StubClient.typeText("ab");
        // Key 8 moves the focus down to the second field.
        StubClient.press(8);
        StubClient.typeText("cd");
        Config.screen.draw(Image.createImage(Config.screenWidth, Config.screenHeight).getGraphics());
        StubClient.press(13);
        // Message 100 carries 8 bytes: each text is a two-byte length followed by its bytes, so
        // "ab" gives 00 02 61 62.
        assertEquals("recv 100 8 00 02 61 62 00 02 63 64", StubClient.awaitLine("recv"));
        assertSame(Config.viewer, Config.screen);
    }

    @Test(timeout = 60000)
    public void okWithAnEmptyFieldShowsTheNoticeAndKeepsTheForm() throws Exception {
        assertTrue(StubClient.type("100 i:2 u:\"two fields\"", ScreenLayout.class));
        StubClient.typeText("ab");
        StubClient.press(13);
        assertNotNull(Config.alert);
        assertTrue(Config.screen instanceof ScreenLayout);
    }

    @Test(timeout = 60000)
    public void upFromTheFirstFieldGoesToTheLastAndDownFromTheLastToTheFirst() throws Exception {
        assertTrue(StubClient.type("100 i:3 u:\"three fields\"", ScreenLayout.class));
        TextInput[] inputs = ScreenLayout.getInstance().inputs;
        // The focus starts on the first field, and up (key 2) wraps round to the last.
        StubClient.press(2);
        assertTrue(inputs[2].focused);
        assertFalse(inputs[0].focused);
        StubClient.press(8);
        assertTrue(inputs[0].focused);
        assertFalse(inputs[2].focused);
    }

    @Test(timeout = 60000)
    public void aTapOnAFieldFocusesItAndOpensItsTextBox() throws Exception {
        assertTrue(StubClient.type("100 i:2 u:\"two fields\"", ScreenLayout.class));
        TextInput second = ScreenLayout.getInstance().inputs[1];
        Config.pointerX = second.x + 1;
        Config.pointerY = second.y + 1;
        Config.pointerPressed = true;
        Config.pointerClicked = true;
        // One update takes the tap. The press flag is cleared afterwards so that later updates do
        // not see it again.
        Config.screen.update();
        Config.pointerPressed = false;
        assertTrue(second.focused);
        Display display = Display.getDisplay(GameMidlet.midlet);
        // The text box shows after the update returns, so the test waits for it for up to 20 × 50
        // ms.
        for (int i = 0; i < 20 && !(display.getCurrent() instanceof TextBox); i++) {
            Thread.sleep(50);
        }
        assertTrue(display.getCurrent() instanceof TextBox);
    }
}
