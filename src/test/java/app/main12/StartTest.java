package app.main12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.app.Headless;

import game.GameData;
import game.Menu;
import game.Network;
import game.ServerList;
import game.Settings;

/** The start job: startApp, the canvas and its frame loop, the logo splash, the server chosen. */
public class StartTest {

    /** Starts the client in MicroEmulator's headless host and waits for the server selection. */
    static void startClient(String jad) throws InterruptedException {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/" + jad, "app.main12.GameMidlet" });
        // Polls up to 100 times at 100 ms, about 10 s, and stops as soon as a server address is
        // set. If none is set it returns without error, so the assertions below report the
        // failure.
        for (int i = 0; i < 100 && GameData.serverAddress == null; i++) {
            Thread.sleep(100);
        }
    }

    @Test
    public void startShowsTheSplashAndSelectsTheServer() throws Exception {
        startClient("one-server.jad");
        // The canvas must already be the display's current screen, which means the splash has
        // passed.
        assertSame(Config.canvas, Display.getDisplay(GameMidlet.midlet).getCurrent());
        assertTrue(Config.screen instanceof Menu);
        assertTrue(Config.running);
        assertEquals(0, ServerList.selected);
        assertEquals(0, Settings.getSetting("svselect"));
        assertEquals("127.0.0.1", GameMidlet.serverName);
        assertEquals(14445, GameMidlet.port);
        assertEquals("local", Network.gateway);
        // The address is the chosen server's name and port joined by a colon.
        assertEquals("127.0.0.1:14445", GameData.serverAddress);
    }
}
