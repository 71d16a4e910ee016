package r;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Message;
import app.SourceViewer;
import app.TextFont;
import app.main12.Config;
import app.state.Labels;

/**
 * The stand-in's own messages 112 to 118 open the text parts over the game screen; then the
 * marquee's wait and ease back, and the menu's four or two labels.
 */
public class TextPartsTest {
    private static final int W = 176;
    private static final int H = 208;

    /** The client, in MicroEmulator's headless host, gives the fonts and images. */
    @BeforeClass
    public static void startClient() throws InterruptedException {
        app.StubClient.startWithoutServer();
    }

    /** A message as the server's stand-in frames it: short, byte, int, boolean or UTF fields. */
    static void process(int id, Object[] fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int i = 0; i < fields.length; i++) {
            Object field = fields[i];
            // The boxed type picks the writer; any other object is cast to String, so another type
            // throws ClassCastException.
            if (field instanceof Short) {
                out.writeShort(((Short) field).intValue());
            } else if (field instanceof Byte) {
                out.writeByte(((Byte) field).intValue());
            } else if (field instanceof Integer) {
                out.writeInt(((Integer) field).intValue());
            } else if (field instanceof Boolean) {
                out.writeBoolean(((Boolean) field).booleanValue());
            } else {
                out.writeUTF((String) field);
            }
        }
        Task.process(null, new Message((byte) id, bytes.toByteArray()));
    }

    private static int[] pixels(Image image) {
        int[] rgb = new int[W * H];
        image.getRGB(rgb, 0, W, 0, 0, W, H);
        for (int i = 0; i < rgb.length; i++) {
            // Dropping alpha compares colour only; 0 is black.
            rgb[i] &= 0xFFFFFF;
        }
        return rgb;
    }

    /** The game screen drawn once. */
    private static int[] screen() {
        Image image = Image.createImage(W, H);
        new SourceViewer().draw(image.getGraphics());
        return pixels(image);
    }

    /** One frame of a marquee label at (10, 40) in a 100 by 20 box. */
    private static int[] marquee(String text) {
        Image image = Image.createImage(W, H);
        // A new Graphics draws in black, so this clears the image and any non-zero pixel is the
        // label.
        image.getGraphics().fillRect(0, 0, W, H);
        Layout.layout(image.getGraphics(), text, 10, 40, 100, 20, TextFont.standard);
        return pixels(image);
    }

    /**
     * x1 and y1 are exclusive.
     */
    private static boolean lit(int[] rgb, int x0, int x1, int y0, int y1) {
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                if (rgb[y * W + x] != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aMarqueeLabelIsDrawnInsideItsBox() throws IOException {
        // Clears parts other tests leave open, so only the marquee can light these rows.
        SourceViewer.panel = null;
        SourceViewer.row = null;
        process(112, new Object[] { "a marquee label far wider than its box", (short) 10, (short) 150, (short) 100, (short) 20 });
        int[] rgb = screen();
        // Lit inside the box at (10, 150), 100 by 20, and dark to its left and right in the same
        // rows.
        assertTrue(lit(rgb, 10, 110, 150, 170));
        assertFalse(lit(rgb, 0, 10, 150, 170));
        assertFalse(lit(rgb, 110, W, 150, 170));
        // The marquee is static; clearing it keeps it off the other tests' screens.
        SourceViewer.marquee = null;
    }

    @Test
    public void aPanelARowTheHistoryAndTheLabelsOpenFromTheirMessages() throws IOException {
        // A panel at (20, 30), 100 by 60, with two lines; (25, 35) lies inside it and is white.
        process(113, new Object[] { (short) 20, (short) 30, (short) 100, (short) 60, (byte) 2, "|1|one", "two" });
        assertArrayEquals(new String[] { "|1|one", "two" }, SourceViewer.panel.lines);
        assertEquals(0xFFFFFF, screen()[35 * W + 25]);

        // Two labels make a row of two items with layout turned off.
        process(116, new Object[] { (byte) 2, "Attack", "Map" });
        assertEquals(2, SourceViewer.row.itemsSnapshot.size());
        assertTrue(SourceViewer.row.layoutDisabled);

        // 114 and 115 both add to the one bubble; 115's int is the speaker id.
        process(114, new Object[] { "hello", (byte) 0 });
        process(115, new Object[] { "hi", 7, true });
        assertEquals(2, SourceViewer.history.bubble.messages.size());
        assertEquals(7, SourceViewer.history.speakerId);

        // 117 swaps the labels to the menu's, 118 back to the state's.
        process(117, new Object[0]);
        assertSame(Menu.items, SourceViewer.labels);
        process(118, new Object[0]);
        assertSame(Labels.labels, SourceViewer.labels);
    }

    /** Still for 50 frames, then one pixel a frame until the text has passed; then it eases back. */
    @Test
    public void theMarqueeWaitsFiftyFramesThenScrollsAndEasesBack() {
        String text = "a label wider than a box of one hundred pixels";
        int width = TextFont.standard.width(text);
        // The wait counts from this first draw.
        Layout.resetScroll();
        int[] rest = marquee(text);
        for (int frame = 2; frame <= 50; frame++) {
            marquee(text);
        }
        // The 51st draw still matches the rest; the 52nd is the first to move.
        assertArrayEquals(rest, marquee(text));
        assertFalse(Arrays.equals(rest, marquee(text)));
        // At one pixel a frame, the text has passed after width frames.
        for (int frame = 53; frame <= 50 + width; frame++) {
            marquee(text);
        }
        // back in from the right: offsets -70, -55, -33, then at rest
        int[] first = marquee(text);
        int[] second = marquee(text);
        int[] third = marquee(text);
        assertFalse(Arrays.equals(first, second) || Arrays.equals(second, third) || Arrays.equals(third, rest));
        // The fourth draw is back at rest.
        assertArrayEquals(rest, marquee(text));
    }

    @Test
    public void theMenuHasFourLabelsOrInCompactModeTwo() {
        MenuStrings.firstItem = "1";
        MenuStrings.secondItem = "2";
        MenuStrings.thirdItem = "3";
        MenuStrings.lastItem = "4";
        MenuStrings.zeroItem = "none";
        MenuStrings.countItem = "some";
        // Not compact: all four labels in order.
        Config.compact = false;
        StringTable.initStrings();
        assertArrayEquals(new String[] { "1", "2", "3", "4" }, Menu.items);

        // Compact and inactive with a count of 2: the second label and the count text.
        Config.compact = true;
        Config.active = false;
        Progress.count = 2;
        StringTable.initStrings();
        assertArrayEquals(new String[] { "2", "some" }, Menu.items);
        // Compact and active with a count of 0: the first label and the zero text.
        Config.active = true;
        Progress.count = 0;
        StringTable.initStrings();
        assertArrayEquals(new String[] { "1", "none" }, Menu.items);
        // Config is static; compact is cleared for the other tests, active stays true.
        Config.compact = false;
    }
}
