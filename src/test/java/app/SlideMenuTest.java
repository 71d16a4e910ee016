package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import app.main12.Config;

import game.LayoutUpdater;

/** The slide-in menu over the game screen, opened by the stand-in's line 96 b:N u:ENTRY ... */
public class SlideMenuTest {

    @BeforeClass
    public static void start() throws Exception {
        StubClient.start();
    }

    @AfterClass
    public static void stop() {
        StubClient.stop();
    }

    @Before
    public void clear() {
        // Popup, key and pointer state is static and is cleared so a press cannot carry over from
        // another test.
        Popup.active = null;
        Config.clearKeys();
        Config.pointerPressed = false;
    }

    /** Opens a menu of n entries from the stand-in and runs the frames its bars take to slide in. */
    private static LayoutUpdater open(int n) throws Exception {
        // For example, n = 3 gives "96 b:3 u:E0 u:E1 u:E2".
        StringBuffer line = new StringBuffer("96 b:").append(n);
        for (int i = 0; i < n; i++) {
            line.append(" u:E").append(i);
        }
        // menu is nulled first so the wait below sees the new menu, not a leftover one.
        SourceViewer.menu = null;
        StubClient.type(line.toString(), SourceViewer.class);
        for (int i = 0; i < 50 && SourceViewer.menu == null; i++) {
            Thread.sleep(100);
        }
        // Forty frames cover the bars' slide in.
        frames(40);
        return SourceViewer.list;
    }

    private static void frames(int n) {
        for (int i = 0; i < n; i++) {
            Config.screen.update();
        }
    }

    /** A frame with the pointer down at y (x inside the list). */
    private static void hold(int y) {
        Config.pointerPressed = true;
        // An x 10 pixels from the right edge lies inside the list.
        Config.pointerX = Config.screenWidth - 10;
        Config.pointerY = y;
        frames(1);
    }

    private static void release(int y) {
        Config.pointerPressed = false;
        // pointerClicked marks the frame of the release.
        Config.pointerClicked = true;
        Config.pointerY = y;
        frames(1);
    }

    /** The bars rest a quarter in; down then fire slides them out, sends the pick and closes it. */
    @Test(timeout = 60000)
    public void keysPickAnEntryWhichGoesOutAsMessage96() throws Exception {
        open(3);
        // Index 2 holds the bars' resting offset, a quarter of the width.
        assertEquals(Config.screenWidth / 4, SourceViewer.menu.buffer[2]);
        // Down moves the pick from entry 0 to 1, so the reply carries 01.
        StubClient.press(8);
        StubClient.press(5);
        frames(40);
        assertEquals("recv 96 1 01", StubClient.awaitLine("recv"));
        assertNull(SourceViewer.menu);
    }

    /** A drag scrolls the list with the pointer; a slow release stays, a quick one flings on. */
    @Test(timeout = 60000)
    public void aDragScrollsAndAQuickReleaseFlings() throws Exception {
        LayoutUpdater list = open(30);
        hold(150);
        hold(130);
        // The pointer moved up 20 pixels, from 150 to 130, so the list scrolled 20.
        assertEquals(20, list.scroll);
        hold(130);
        hold(130);
        hold(130);
        // The pointer is held still for three frames before the release, so no fling follows.
        release(130);
        frames(5);
        assertEquals(0, list.velocity);
        assertEquals(20, list.scroll);
        hold(150);
        hold(135);
        hold(120);
        release(105);
        // 45 px up in three frames: a fling of 1000, a tenth of it lost in the release's own frame
        assertEquals(900, list.velocity);
        frames(10);
        assertTrue(list.scroll > 80);
        // Ten frames let the fling settle on its target.
        assertEquals(list.targetScroll, list.scroll);
    }

    /** Held still over a row for more than five frames, the row is picked on release. */
    @Test(timeout = 60000)
    public void holdingARowPicksIt() throws Exception {
        LayoutUpdater list = open(5);
        // The extra 3 pixels put the pointer inside row 2, just below its top.
        int row2 = list.areaTop + 2 * list.itemHeight + 3;
        // Seven still frames, which is more than the five needed.
        for (int i = 0; i < 7; i++) {
            hold(row2);
        }
        assertEquals(2, list.selectedIndex);
        release(row2);
        frames(40);
        assertEquals("recv 96 1 02", StubClient.awaitLine("recv"));
    }
}
