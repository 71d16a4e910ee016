package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.main12.Config;

/** The input popup over the game screen, opened by the stand-in's line 103 u:"TEXT". */
public class InputDialogTest {

    @BeforeClass
    public static void start() throws Exception {
        StubClient.start();
    }

    @AfterClass
    public static void stop() {
        StubClient.stop();
    }

    private static InputDialog open() throws Exception {
        // The text after "103 u:" is the prompt. This waits up to 50 × 100 ms for the dialog to
        // run, then returns it either way, so a dialog that never opens fails the asserts instead
        // of hanging.
        StubClient.type("103 u:\"say\"", SourceViewer.class);
        for (int i = 0; i < 50 && !SourceViewer.input().running; i++) {
            Thread.sleep(100);
        }
        return SourceViewer.input();
    }

    /** OK sends the text as 104; a second OK within a second sends nothing, one after it does. */
    @Test(timeout = 60000)
    public void okSendsTheTextAtMostOncePerSecond() throws Exception {
        InputDialog dialog = open();
        StubClient.typeText("hi");
        StubClient.press(12);
        // Message 104 with a 4-byte payload: the UTF length 00 02, then the bytes of "hi".
        assertEquals("recv 104 4 00 02 68 69", StubClient.awaitLine("recv"));
        StubClient.typeText("yo");
        // This press falls within a second of the last send, so no message goes out and the typed
        // text stays in the field.
        StubClient.press(12);
        assertEquals("yo", dialog.input.text);
        // A full second has passed, so the next OK goes through.
        Thread.sleep(1000);
        StubClient.press(12);
        assertEquals("recv 104 4 00 02 79 6f", StubClient.awaitLine("recv"));
    }

    @Test(timeout = 60000)
    public void theRightKeyDeletesThenClosesWhenEmpty() throws Exception {
        InputDialog dialog = open();
        StubClient.typeText("x");
        // Key 13 deletes one character. Only a press on an already empty field closes the dialog.
        StubClient.press(13);
        assertEquals("", dialog.input.text);
        assertTrue(dialog.running);
        StubClient.press(13);
        assertFalse(dialog.running);
    }

    /** In touch mode each open lays the popup out again, in the same place. */
    @Test(timeout = 60000)
    public void eachOpenInTouchModeLaysItOutInTheSamePlace() throws Exception {
        InputDialog dialog = open();
        // touchMode is static, so the finally resets it for the tests that follow.
        Config.touchMode = true;
        try {
            dialog.open("say");
            int y = dialog.input.y;
            dialog.open("say");
            assertEquals(y, dialog.input.y);
        } finally {
            Config.touchMode = false;
        }
    }
}
