package r;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Player;
import app.PopupTest;
import app.main12.Config;

/** The popup factory's box: its width caps, and its height at most the screen's less 80. */
public class SegmentTest {

    @BeforeClass
    public static void startClient() throws Exception {
        PopupTest.startClient();
    }

    private static Segment build(int screenWidth, String text) {
        // Config is static, so each width set here stays for the builds after it.
        Config.screenWidth = screenWidth;
        return Segment.build(text, Player.getInstance());
    }

    /** The screen less 30 and the sidebar shown, 320 at most; 64 under 10 characters; 128 wide. */
    @Test
    public void theWidthIsCapped() {
        // 240 less 30.
        assertEquals(210, build(240, "a longer text").maxWidth);
        Config.sidebarVisible = true;
        Config.sidebarWidth = 50;
        // 240 less 30 less the sidebar's 50.
        assertEquals(160, build(240, "a longer text").maxWidth);
        Config.sidebarVisible = false;
        // 400 less 30 is 370, capped at 320.
        assertEquals(320, build(400, "a longer text").maxWidth);
        assertEquals(64, build(400, "short").maxWidth);
        assertEquals(128, build(128, "a longer text").maxWidth);
        Config.screenHeight = 200;
        String text = "word";
        for (int i = 0; i < 6; i++) {
            // Each pass doubles the words: after six, 64 words and 319 characters, enough to reach
            // the height cap.
            text += " " + text;
        }
        assertEquals(200 - 80 + 15, build(240, text).height);
    }
}
