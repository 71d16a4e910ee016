package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import app.TextFont;
import app.main12.Config;

/** The rich-text panel's line tags ("|font|", "|font|anchor|", "--") and its "<n>" countdown. */
public class LayoutPainterTest {
    private static final int W = 170;
    private static final int H = 150;

    @BeforeClass
    public static void startClient() throws InterruptedException {
        app.StubClient.startWithoutServer();
    }

    private static LayoutPainter panel(int left, String[] lines) {
        LayoutPainter panel = new LayoutPainter();
        panel.left = left;
        panel.top = 10;
        panel.width = 150;
        panel.height = 120;
        panel.lines = lines;
        return panel;
    }

    /** The panel drawn over black, as RGB. */
    private static int[] draw(LayoutPainter panel) {
        Image image = Image.createImage(W, H);
        Graphics g = image.getGraphics();
        // The background is black, so unpainted pixels read 0.
        g.setColor(0);
        g.fillRect(0, 0, W, H);
        panel.render(g);
        int[] rgb = new int[W * H];
        image.getRGB(rgb, 0, W, 0, 0, W, H);
        for (int i = 0; i < rgb.length; i++) {
            // The alpha byte is masked off so that pixels compare as plain RGB.
            rgb[i] &= 0xFFFFFF;
        }
        return rgb;
    }

    /** The x range [min, max] of the pixels of the colour between rows y0 and y1, or null. */
    private static int[] span(int[] rgb, int color, int y0, int y1) {
        int[] span = null;
        for (int y = y0; y < y1; y++) {
            for (int x = 0; x < W; x++) {
                if (rgb[y * W + x] == color) {
                    span = span == null ? new int[] { x, x } : new int[] { Math.min(span[0], x), Math.max(span[1], x) };
                }
            }
        }
        return span;
    }

    /** Row i's text starts at 10 + 12 + 12 * i. */
    @Test
    public void tagsPickTheFontThatStaysTheAnchorAndSeparators() {
        // h is the row step of font 1.
        int h = TextFont.colorFont1.height;
        int[] rgb = draw(panel(10, new String[] { "|1|green", "sticky", "--", "|3|0|hidden", "|2|1|right" }));
        assertTrue(span(rgb, 0x008000, 22, 34) != null);
        // "sticky" carries no tag and keeps font 1, so its row one font height down is green too.
        assertTrue(span(rgb, 0x008000, 22 + h, 34 + h) != null);
        assertEquals(0, rgb[40 * W + 20]);
        assertEquals(0, rgb[40 * W + 151]);
        assertEquals(0xFFFFFF, rgb[40 * W + 19]);
        assertEquals(null, span(rgb, 0xC00000, 0, H));
        // Anchor 1 right-aligns the line: the grey text starts past x 85 and ends inside the
        // panel, which runs from 10 to 160.
        int[] right = span(rgb, 0x808080, 70, 70 + h);
        assertTrue(right[0] > 85 && right[1] <= 155);

        assertEquals(0, draw(panel(0, new String[] { "x" }))[15 * W + 5]);
        // Config is static and shared with other tests, so compact mode is switched off again
        // straight after.
        Config.compact = true;
        assertEquals(0xFFFFFF, draw(panel(0, new String[] { "x" }))[15 * W + 5]);
        Config.compact = false;
    }

    /** The count starts from the tag, goes down once a second, and starts again after 0. */
    @Test
    public void aCountdownLineCountsDownEachSecond() {
        LayoutPainter panel = panel(10, new String[] { "<2>left" });
        draw(panel);
        assertEquals(2, panel.countdown);
        // The second draw already counts down once.
        draw(panel);
        assertEquals(1, panel.countdown);
        draw(panel);
        assertEquals(1, panel.countdown);
        // Moving the last tick back a second makes the next draw count down.
        panel.lastTick -= 1000;
        draw(panel);
        assertEquals(0, panel.countdown);
        // After 0, the count starts again from the tag's 2.
        draw(panel);
        assertEquals(2, panel.countdown);
    }
}
