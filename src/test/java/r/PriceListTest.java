package r;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.app.Headless;

import app.Message;
import app.Recharge;
import app.SourceViewer;
import app.main12.Config;

/** The top-up price list, opened by the stand-in's message over the game screen. */
public class PriceListTest {
    /** Lets the headless host set up its device (fonts) without starting the client. */
    public static class Idle extends MIDlet {
        protected void startApp() {
        }

        protected void pauseApp() {
        }

        protected void destroyApp(boolean unconditional) {
        }
    }

    /** Each pack's title and its price share a row, in the lists' order; Back shows the game screen again. */
    @Test
    public void thePriceListShowsEachPackWithItsPriceOverTheGameScreen() {
        // Idle stands in as the MIDlet, so fonts exist without the client running.
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", Idle.class.getName() });
        Config.screenWidth = 240;
        Config.screenHeight = 320;
        Config.screen = Config.viewer = new SourceViewer();
        // Message -93 with an empty body opens the price list over the game screen.
        Task.process(null, new Message((byte) -93, new byte[0]));
        final Vector drawn = new Vector();
        Config.screen.draw(new Graphics() {
            public void setColor(int color) {
            }

            public void setFont(Font font) {
            }

            public void fillRect(int x, int y, int width, int height) {
            }

            public void drawRect(int x, int y, int width, int height) {
            }

            public void drawString(String text, int x, int y, int anchor) {
                drawn.addElement(new Object[] { text, new int[] { x, y, anchor } });
            }
        });
        int rows = 0;
        // Draws are scanned in adjacent pairs; a row counts only when the title is the very string
        // from Recharge.titles, compared with ==.
        for (int i = 0; i + 1 < drawn.size() && rows < 5; i++) {
            Object[] title = (Object[]) drawn.elementAt(i);
            Object[] price = (Object[]) drawn.elementAt(i + 1);
            if (title[0] == Recharge.titles[rows]) {
                assertSame(Recharge.prices[rows], price[0]);
                // The same y for title and price puts them on one row.
                assertEquals(((int[]) title[1])[1], ((int[]) price[1])[1]);
                assertEquals(Graphics.LEFT, ((int[]) title[1])[2] & Graphics.LEFT);
                assertEquals(Graphics.RIGHT, ((int[]) price[1])[2] & Graphics.RIGHT);
                rows++;
            }
        }
        assertEquals(5, rows);

        // Key 13 is Back here; one update shows the game screen again.
        Config.keyStates[13] = true;
        Config.screen.update();
        assertSame(Config.viewer, Config.screen);
    }
}
