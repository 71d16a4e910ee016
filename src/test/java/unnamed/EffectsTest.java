package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.Button;
import app.Popup;
import app.Recorder;
import app.StubClient;
import app.main12.Config;

import game3.MenuRenderer;

/** The HUD skin's soft keys: the menu button textures with the labels over them. */
public class EffectsTest {

    /** Keeps each image drawn: "1" or "2" for the button textures, and where. */
    static class Images extends Recorder {
        final Vector images = new Vector();

        public void drawImage(Image image, int x, int y, int anchor) {
            // Any image other than menuTexture2 counts as "1".
            images.addElement((image == MenuRenderer.menuTexture2 ? "2 " : "1 ") + x + "," + y);
        }

        /**
         * Clipping is ignored, so every image drawn is kept.
         */
        public void setClip(int x, int y, int width, int height) {
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        StubClient.start();
    }

    @AfterClass
    public static void stop() {
        StubClient.stop();
    }

    /** The message box's OK (105) is drawn in the centre soft key's place with the skin. */
    @Test(timeout = 60000)
    public void aDialogsSoftKeyIsDrawnWithTheSkin() throws Exception {
        Popup.active = null;
        StubClient.type("105 u:\"hello there\"", app.SourceViewer.class);
        // Waits up to five seconds for the dialog to open.
        for (int i = 0; i < 50 && Popup.active == null; i++) {
            Thread.sleep(100);
        }
        Images g = new Images();
        Popup.paintLayer(g);
        // Soft keys sit one pixel above the bottom, a button's height high.
        int y = Config.screenHeight - Button.HEIGHT - 1;
        assertTrue(g.images.contains("1 " + (Config.textX - 35) + "," + y));
        assertTrue(g.texts.contains("OK"));
    }

    /** An empty label is not drawn; a placed button draws at its place; a highlighted one pressed. */
    @Test(timeout = 60000)
    public void emptyLabelsPlacedAndHighlightedKeys() {
        Button placed = new Button("L", null, 0, null);
        placed.x = 10;
        placed.y = 20;
        Button right = new Button("R", null, 0, null);
        right.highlighted = true;
        Images g = new Images();
        // The middle button's label is empty, so only two images and two texts are drawn.
        Effects.draw(g, placed, new Button("", null, 0, null), right);
        assertEquals(2, g.images.size());
        assertEquals("1 10,20", g.images.elementAt(0));
        // The highlighted right key takes texture 2, 71 in from the screen's right edge.
        assertEquals("2 " + (Config.screenWidth - 71) + "," + (Config.screenHeight - Button.HEIGHT - 1),
                g.images.elementAt(1));
        assertEquals(2, g.texts.size());
    }
}
