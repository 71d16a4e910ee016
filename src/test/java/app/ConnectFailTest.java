package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;

import org.junit.Test;
import org.microemu.app.Headless;

import app.main12.Config;

/**
 * A connection the server drops at once counts as a failed connect: at the server selection the
 * server picker reports it on screen (error 8885), and the game screen does not follow.
 */
public class ConnectFailTest {

    @Test
    public void aConnectionDroppedAtOnceIsReportedOnScreen() throws Exception {
        // Port 0 lets the system pick a free port, which is then written into the jad's server
        // list.
        ServerSocket server = new ServerSocket(0);
        File jad = new File("target/connect-fail.jad");
        FileWriter out = new FileWriter(jad);
        out.write("MIDlet-1: game-client,,app.main12.GameMidlet\nServer-List: here:127.0.0.1:" + server.getLocalPort() + "\n");
        out.close();

        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                jad.getPath(), "app.main12.GameMidlet" });
        // Accepting and then closing at once means the client hits end of stream right after it
        // connects.
        server.accept().close();
        server.close();
        // Waits up to five seconds for the alert. If it never comes, the assertions below fail.
        for (int i = 0; i < 50 && Config.alert == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(8885, Config.alertCode);
        assertFalse(Source.getInstance().connected);
        assertFalse(Config.screen == Config.viewer);
    }
}
