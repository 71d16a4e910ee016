package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import app.main12.Config;

import r.NpcAvatar;

/**
 * The actors' jobs through the stand-in's lines: a monster drawn by the game screen with its HP
 * bar, which the HP line shortens; an NPC drawn in its parts with its caption; an NPC avatar from
 * its template; an item's info shown as a panel.
 */
public class ActorsTest {
    /**
     * All tests share this, so state carries over between them. For that reason the NPC tests
     * clear the npc list first.
     */
    private static StandIn server;

    @BeforeClass
    public static void start() throws Exception {
        server = new StandIn();
        // The player sits at 0, 0 so the camera centres on the map origin. pixel() relies on this.
        Player.getInstance().x = 0;
        Player.getInstance().y = 0;
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Polls up to five seconds for the list to reach size, then sleeps a further 100 ms either
     * way. It never fails by itself; the assertions that follow do.
     */
    private static void await(Vector list, int size) throws Exception {
        for (int i = 0; i < 50 && list.size() < size; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(100);
    }

    /** The screen's pixel at map x, y (the camera keeps the player, at 0, 0, in the middle). */
    private static int pixel(int x, int y) {
        Image shot = Image.createImage(Config.screenWidth, Config.screenHeight);
        Config.viewer.draw(shot.getGraphics());
        int[] rgb = new int[1];
        shot.getRGB(rgb, 0, 1, x + Config.screenWidth / 2, y + Config.screenHeight / 2, 1, 1);
        // Masks off alpha so colours compare as plain 0xRRGGBB.
        return rgb[0] & 0xFFFFFF;
    }

    /** The texts the game screen draws. */
    private static Vector texts() {
        // Clipping and image calls get empty bodies here, so only the texts the screen draws are
        // collected.
        Recorder g = new Recorder() {
            public void setClip(int x, int y, int width, int height) {
            }

            public void drawImage(Image image, int x, int y, int anchor) {
            }

            public void drawRegion(Image image, int sx, int sy, int w, int h, int t, int x, int y, int a) {
            }
        };
        Config.viewer.draw(g);
        return g.texts;
    }

    @Test(timeout = 30000)
    public void aMonsterIsDrawnWithItsBarWhichItsHpLineShortens() throws Exception {
        server.type("77 s:0 s:60 i:60 i:60 b:1 s:20 s:40");
        await(SourceViewer.monsters, 1);
        assertEquals(0xFFFFFF, pixel(0, 40));
        // The bar starts 25 pixels left of the monster. At 60 of 60 HP it is red at offset 40.
        assertEquals(0xFF0000, pixel(-25 + 40, -49));
        server.type("78 b:0 i:30");
        // Polls until offset 40 of the bar turns black, which shows the HP line has shortened the
        // bar.
        for (int i = 0; i < 50 && pixel(-25 + 40, -49) != 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0xFF0000, pixel(-25 + 24, -49));
        assertEquals(0, pixel(-25 + 40, -49));
    }

    @Test(timeout = 30000)
    public void anNpcIsDrawnInItsPartsWithItsCaption() throws Exception {
        SourceViewer.npcs.removeAllElements();
        server.type("79 s:7 s:10 s:10");
        server.type("80 s:1 s:7 s:0 s:0");
        server.type("81 s:60 s:-80 b:0 s:1 s:1 s:1 b:1 s:30 u:Guard");
        await(SourceViewer.npcs, 1);
        assertEquals(0xFFFFFF, pixel(65, -75));
        assertTrue(texts().contains("Guard"));
    }

    @Test(timeout = 30000)
    public void anNpcAvatarTakesItsTemplateOnlyWhenPlaced() throws Exception {
        SourceViewer.npcs.removeAllElements();
        // The name is read back as "Slime", so neither the quotes nor the padding are kept.
        server.type("82 b:23 u:\" Slime \"");
        server.type("83 i:0 i:5 s:10 s:20 b:23 i:2");
        // Same as the line above but with -1 first. This NPC must end up without a template.
        server.type("83 i:-1 i:5 s:10 s:20 b:23 i:2");
        await(SourceViewer.npcs, 2);
        NpcAvatar placed = (NpcAvatar) SourceViewer.npcs.elementAt(0);
        assertEquals("Slime", placed.avatar.name);
        assertEquals(45, placed.stage);
        assertNull(((NpcAvatar) SourceViewer.npcs.elementAt(1)).avatar);
    }

    @Test(timeout = 30000)
    public void anItemsInfoIsShownAsAPanelForItsId() throws Exception {
        server.type("85 s:5 u:Sword b:1 b:1 b:2 b:0 u:Sharp b:1 u:Keen");
        await(SourceViewer.itemInfos, 1);
        server.type("86 s:5 b:1 b:1");
        for (int i = 0; i < 50 && SourceViewer.info == null; i++) {
            Thread.sleep(100);
        }
        Vector panel = texts();
        assertTrue(panel.contains("Sword") && panel.contains("Sharp") && panel.contains("Keen"));
        // An info for a different id, 9, takes the panel down.
        server.type("86 s:9 b:1 b:1");
        for (int i = 0; i < 50 && SourceViewer.info != null; i++) {
            Thread.sleep(100);
        }
        assertFalse(texts().contains("Sword"));
    }
}
