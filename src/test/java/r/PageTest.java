package r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.StubClient;
import app.main12.Config;

/** The grid page, opened by the stand-in's line 95 b:N u:ENTRY ..., picked with the keys. */
public class PageTest {

    @BeforeClass
    public static void start() throws Exception {
        StubClient.start();
        // Off touch mode, so the key presses drive the page.
        Config.touchMode = false;
    }

    @AfterClass
    public static void stop() {
        StubClient.stop();
    }

    /** Right, down, fire on a 240-wide screen (2 columns) picks entry 3; the game screen is back. */
    @Test(timeout = 60000)
    public void aPickSetsTheCurrentEntryAndShowsTheGameScreen() throws Exception {
        // Two columns: right takes entry 0 to 1 and down takes 1 to 3.
        Config.screenWidth = 240;
        Catalog.current = 0;
        assertTrue(StubClient.type("95 b:5 u:A u:B u:C u:D u:E", Page.class));
        StubClient.press(6);
        StubClient.press(8);
        StubClient.press(5);
        assertEquals(3, Catalog.current);
        assertSame(Config.viewer, Config.screen);
        assertTrue(Config.viewer.reload);
    }

    /** Above 243 px three columns; the selection stops at the grid's edges, the short last row clamps it. */
    @Test(timeout = 60000)
    public void twoColumnsOrThreeOnAWideScreen() throws Exception {
        Catalog.items = new String[] { "A", "B", "C", "D", "E" };
        // Right twice stops at the edge column 1, and down gives 3.
        assertEquals(3, pick(240, new int[] { 6, 6, 8 }));
        // Three columns: right stops at column 2, and down to index 5 clamps to the last entry, 4.
        assertEquals(4, pick(320, new int[] { 6, 6, 6, 8 }));
        // Down to 3, up back to 0, left stays at 0 on the edge, and right gives 1.
        assertEquals(1, pick(320, new int[] { 8, 2, 4, 6 }));
    }

    /** The page from entry 0, the keys pressed, then the right soft key picks the selection. */
    private static int pick(int width, int[] keys) {
        Config.screenWidth = width;
        Catalog.current = 0;
        Page page = new Page();
        page.init();
        page.show();
        for (int i = 0; i < keys.length; i++) {
            StubClient.press(keys[i]);
        }
        // Key 13 is the right soft key, which picks the selection.
        StubClient.press(13);
        return Catalog.current;
    }
}
