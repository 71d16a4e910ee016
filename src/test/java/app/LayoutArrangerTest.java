package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import app.main12.Config;

import game.Texts;

/** The bottom row: 60-pixel cells, centred, above the soft keys' bar. */
public class LayoutArrangerTest {

    @BeforeClass
    public static void startClient() throws InterruptedException {
        // Only the fonts and the screen size are needed, so no server is started.
        app.StubClient.startWithoutServer();
    }

    private static Vector items(int count) {
        Vector items = new Vector();
        for (int i = 0; i < count; i++) {
            items.addElement(new LayoutItem("Item number " + i));
        }
        return items;
    }

    @Test
    public void aRowOfSixtyPixelCellsIsCentredAndKeptWhileShown() {
        int width = Config.screenWidth;
        int height = Config.screenHeight;
        LayoutArranger row = new LayoutArranger();
        row.arrangeItems(items(2));
        // Two 60-pixel cells take 120 pixels, and positions is the left margin that centres them.
        // For example, a width of 240 gives 60.
        assertEquals((width - 120) / 2, row.positions);
        // For example, a height of 320 with a 14-pixel standard font gives 320 - 60 - 15 - 1 + 27
        // = 271.
        assertEquals(height - 60 - (TextFont.standard.height + 1) - 1 + 27, row.offset);
        assertEquals(119, row.maxValue);
        assertEquals(0, row.total);
        assertEquals(0, row.index);
        assertArrayEquals(new int[] { height, height }, row.columnWidths);
        // Labels wrap at 50 pixels in the small font, inside the 60-pixel cell.
        assertArrayEquals(TextFont.small.splitText("Item number 1", 50), ((LayoutItem) row.itemsSnapshot.elementAt(1)).lines);

        // While the row is shown, a second arrange keeps the first snapshot of two items.
        row.arrangeItems(items(3));
        assertEquals(2, row.itemsSnapshot.size());
    }

    @Test
    public void aWideRowStartsAtOneAndTheMenusOwnItemAloneIsNotLaidOut() {
        int width = Config.screenWidth;
        // Two cells more than fit, so the row overflows and total holds the excess. For example, a
        // width of 240 gives 6 cells and 360 - 240 = 120.
        int count = width / 60 + 2;
        Config.touchMode = true;
        LayoutArranger row = new LayoutArranger();
        row.arrangeItems(items(count));
        assertEquals(1, row.positions);
        assertEquals(count * 60 - width, row.total);
        assertEquals(width - 2, row.maxValue);
        assertEquals(-1, row.index);
        assertEquals(Config.screenHeight - 60 - (TextFont.standard.height + 1) - 1 - 3 + 27, row.offset);
        // This is reset by hand, so a failed assert above leaves touchMode on for later tests.
        Config.touchMode = false;

        LayoutArranger menu = new LayoutArranger();
        // A lone Texts.rootMenu item has its dirty mark cleared, and no snapshot is taken.
        LayoutItem own = new LayoutItem(Texts.rootMenu);
        own.markDirty = true;
        Vector items = new Vector();
        items.addElement(own);
        menu.arrangeItems(items);
        assertFalse(own.markDirty || menu.layoutDisabled);
        assertNull(menu.itemsSnapshot);
    }
}
