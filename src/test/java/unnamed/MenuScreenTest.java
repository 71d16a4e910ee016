package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.app.Headless;

import app.Message;
import app.Player;
import app.SourceViewer;
import app.main12.Config;

import r.Task;

/**
 * The map job: background items come from their messages (the map, an image for a type, an item)
 * and the game screen draws them, the camera following the player moved by the arrow keys; then
 * the rules: parallax by layer and type, the mirrored copy, the ids not drawn, the type 11 strip.
 */
public class MenuScreenTest {
    private final Vector drawn = new Vector();
    /** Records where each image is drawn, and with which transform. */
    private final Graphics g = new Graphics() {
        public void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int a) {
            // A zero transform adds nothing, so plain draws read "x,y".
            drawn.addElement(x + "," + y + (transform == 0 ? "" : " t" + transform));
        }

        public void setClip(int x, int y, int w, int h) {
        }
    };

    /**
     * Only the size is given; drawRegion here records and draws nothing, so no pixels are needed.
     */
    private static Image image(final int width, final int height) {
        return new Image() {
            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        };
    }

    /**
     * The type goes in menuFlags, x and y in menuWidth and menuHeight, the layer in dirty.
     */
    private static MenuScreen item(int type, int x, int y, int layer) {
        MenuScreen item = new MenuScreen();
        item.menuFlags = (short) type;
        item.menuWidth = x;
        item.menuHeight = y;
        item.dirty = (byte) layer;
        return item;
    }

    /**
     * The screen is fixed at 200 by 200 for the parallax and mirror numbers.
     */
    private static void camera(int x, int y) {
        SourceViewer.cameraX = x;
        SourceViewer.cameraY = y;
        Config.screenWidth = 200;
        Config.screenHeight = 200;
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    @Test(timeout = 30000)
    public void anItemFromItsMessagesIsDrawnByTheGameScreen() throws Exception {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/one-server.jad", "app.main12.GameMidlet" });
        // The width stays 0 until the MIDlet has started.
        while (Config.screenWidth == 0) {
            Thread.sleep(50);
        }
        Config.viewer = new SourceViewer();
        Config.viewer.show();
        try {
            drawsTheItemAndFollowsThePlayer();
        } finally {
            // The other tests draw by themselves, without the frame loop.
            Config.screen = null;
            SourceViewer.items.removeAllElements();
        }
    }

    private void drawsTheItemAndFollowsThePlayer() throws Exception {
        // The player starts at mid-screen, so the camera starts at 0.
        Player.getInstance().x = Config.screenWidth / 2;
        Player.getInstance().y = Config.screenHeight / 2;
        Task task = new Task();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(1);
        out.writeBoolean(false);
        out.writeInt(0);
        // 70 opens the map, 71 gives type 5 a 10 by 10 image, 72 places a type 5 item at (20, 30).
        task.onMessage(new Message((byte) 70, bytes.toByteArray()));
        bytes.reset();
        out.writeShort(5);
        out.writeShort(10);
        out.writeShort(10);
        task.onMessage(new Message((byte) 71, bytes.toByteArray()));
        bytes.reset();
        out.writeInt(0);
        out.writeShort(5);
        out.writeInt(20);
        out.writeInt(30);
        out.writeInt(0);
        out.writeInt(0);
        out.writeByte(0);
        task.onMessage(new Message((byte) 72, bytes.toByteArray()));
        // The item appears only later; poll for it, then give the frame loop time to settle.
        while (SourceViewer.items.size() == 0) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        Image shot = Image.createImage(Config.screenWidth, Config.screenHeight);
        Config.viewer.draw(shot.getGraphics());
        // (25, 35) lies in the item at (20, 30); (15, 35) is left of it.
        assertEquals(0xFFFFFF, pixel(shot, 25, 35));
        assertEquals(0, pixel(shot, 15, 35));

        // The right arrow moves the player, and the camera keeps it in the middle of the screen.
        Config.keyStates[6] = true;
        // Holds right until the camera has moved at least 8 pixels.
        while (SourceViewer.cameraX < 8) {
            Thread.sleep(20);
        }
        Config.keyStates[6] = false;
        Thread.sleep(200);
        // The camera keeps the player at mid-screen: the player's x less half the width.
        assertEquals(Player.getInstance().x - Config.screenWidth / 2, SourceViewer.cameraX);
        Config.viewer.draw(shot.getGraphics());
        // The item moves left by the camera's x; 31 is one past its right edge at 30.
        assertEquals(0xFFFFFF, pixel(shot, 25 - SourceViewer.cameraX, 35));
        assertEquals(0, pixel(shot, 31 - SourceViewer.cameraX, 35));
    }

    @Test
    public void parallaxMovesLayersAndTypesWithTheCamera() {
        camera(320, 64);
        MenuScreen.bgItem.put("5", image(10, 10));
        MenuScreen.bgItem.put("28", image(10, 10));
        MenuScreen.bgItem.put("79", image(10, 10));
        // Layer 0 draws at the item's own place; type 79 on layer 4 lands where type 5 on layer 4
        // does, so the layer rule comes first.
        item(5, 400, 70, 0).paintMenu(g);
        item(5, 400, 70, 4).paintMenu(g);
        item(28, 400, 70, 3).paintMenu(g);
        item(79, 400, 70, 2).paintMenu(g);
        item(79, 400, 70, 4).paintMenu(g);
        // Layer 4 moves at half the camera's speed, type 28 on layer 3 at a third, the listed types
        // below layer 4 by a sixteenth across and a thirty-second down.
        assertEquals("[400,70, 340,70, 494,70, 430,57, 340,70]", drawn.toString());
    }

    @Test
    public void theMirroredCopyIsDrawnAboutTheMirrorLine() {
        camera(0, 0);
        SourceViewer.mirror = true;
        SourceViewer.mirrorX = 200;
        MenuScreen.bgItem.put("150", image(40, 10));
        MenuScreen.bgItem.put("156", image(40, 10));
        MenuScreen.bgItem.put("250", image(40, 10));
        MenuScreen.bgItem.put("130", image(40, 10));
        // Worked: the copy's x is 200 less 20 less the width 40, 140, with transform 2, the MIDP
        // Sprite's TRANS_MIRROR.
        item(150, 20, 10, 0).paintMenu(g);
        item(156, 20, 10, 0).paintMenu(g);
        item(250, 20, 10, 0).paintMenu(g);
        item(130, 20, 10, 0).paintMenu(g);
        // With the mirror off, type 150 gets no copy.
        SourceViewer.mirror = false;
        item(150, 20, 10, 0).paintMenu(g);
        // Only ids above 137 get the copy, except the listed ones and 241 to 265.
        assertEquals("[20,10, 140,10 t2, 20,10, 20,10, 20,10, 20,10]", drawn.toString());
    }

    @Test
    public void someIdsAreNotDrawnAndType11CarriesTheMarkerStrip() {
        camera(0, 0);
        Player.getInstance().markerImage = image(24, 48);
        MenuScreen.bgItem.put("96", image(10, 10));
        MenuScreen.bgItem.put("279", image(10, 10));
        MenuScreen.bgItem.put("11", image(10, 10));
        item(96, 0, 0, 0).paintMenu(g);
        // Type 7 has no image in bgItem.
        item(7, 0, 0, 0).paintMenu(g);
        // At level 110 type 279 is not drawn; at 109 it is.
        Player.getInstance().level = 110;
        item(279, 0, 0, 0).paintMenu(g);
        assertTrue(drawn.isEmpty());
        Player.getInstance().level = 109;
        item(279, 0, 0, 0).paintMenu(g);
        SourceViewer.hideItems = true;
        item(279, 0, 0, 0).paintMenu(g);
        SourceViewer.hideItems = false;
        item(11, 0, 0, 0).paintMenu(g);
        // mapId is static and stays 122 after this test.
        SourceViewer.mapId = 122;
        item(11, 0, 0, 0).paintMenu(g);
        assertEquals("[0,0, 0,0, 0,24, 24,24, 0,0]", drawn.toString());
    }
}
