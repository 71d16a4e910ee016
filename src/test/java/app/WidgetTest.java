package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import app.main12.Config;

import r.TileSheet;

/**
 * The item info: a heading per level up to the first level without lines, each line met ("1") or
 * not ("2") by the level reached and the unlock; sparkles only at the top level.
 */
public class WidgetTest {
    private int drawn;

    @BeforeClass
    public static void fonts() {
        // Only the fonts are needed, so the host runs an idle MIDlet.
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", r.PriceListTest.Idle.class.getName() });
    }

    private static String marks(Widget item, int reached, int unlocked) {
        item.setFlagF((byte) unlocked);
        item.setFlagE((byte) reached);
        String marks = "";
        for (int i = 0; i < item.layout.lines.length; i++) {
            String line = item.layout.lines[i];
            // A heading starts "|6|2|" and counts as "/". A line with "|1|" at offset 2 adds its
            // mark (the character at 1) and its text after five characters. Any other line adds
            // nothing.
            marks += line.startsWith("|6|2|") ? "/" : line.startsWith("|1|", 2) ? line.charAt(1) + line.substring(5) : "";
        }
        return marks;
    }

    @Test
    public void eachLevelsLinesAreMarkedByTheLevelReachedAndTheUnlock() {
        Config.screenWidth = 1000;
        Widget item = new Widget();
        item.label = "Bow";
        item.items = new Entry[] { new Entry((byte) 0, "A"), new Entry((byte) 1, "B"), new Entry((byte) 2, "C"),
                new Entry((byte) 4, "D"), new Entry((byte) 1, "") };
        assertEquals("/2A/2B/2C", marks(item, 0, 1));
        assertEquals("/1A/1B/1C", marks(item, 2, 1));
        // Reached 1 marks levels 0 and 1 met.
        assertEquals("/1A/1B/2C", marks(item, 1, 1));
        // With the unlock flag at 0, reached 2 marks only level 0 met.
        assertEquals("/1A/2B/2C", marks(item, 2, 0));
    }

    @Test
    public void sparklesShowOnlyAtTheTopLevel() {
        // A 32-pixel-high sheet of 8×8 frames.
        SourceViewer.sparkle = new TileSheet(new Image() {
            public int getHeight() {
                return 32;
            }
        }, 8, 8);
        Graphics g = new Graphics() {
            public void drawRegion(Image image, int sx, int sy, int w, int h, int t, int x, int y, int a) {
                drawn++;
            }
        };
        // With tick at 0 the first sparkle draws at once.
        Config.tick = 0;
        Widget item = new Widget();
        // (2, 3) draws no sparkle, while (3, 3) draws at least one.
        item.setFlags((byte) 2, (byte) 3);
        item.layout(g, 0, 0);
        assertEquals(0, drawn);
        item.setFlags((byte) 3, (byte) 3);
        item.layout(g, 0, 0);
        assertTrue(drawn >= 1); // the first sparkle starts at once, the others after random delays
    }
}
