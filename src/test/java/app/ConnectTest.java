package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;
import org.microemu.app.Headless;

import app.main12.Config;

import game6.StreamCodec;

import game7.InfoMessage;

/**
 * The connect job: after the server selection the client connects to the game server's stand-in
 * (stubs/ServerStub.java, run as its README says), the handshake gives the key, the game screen
 * follows, a message from the server reaches the handler, and one from the client arrives whole.
 */
public class ConnectTest {
    private Process server;
    private BufferedReader serverOutput;

    @After
    public void stopServer() {
        server.destroy();
    }

    /**
     * Consumes the server's output up to the first line with the prefix; earlier lines are lost.
     * Returns null at end of stream.
     */
    private String awaitLine(String prefix) throws Exception {
        for (String line = serverOutput.readLine(); line != null; line = serverOutput.readLine()) {
            if (line.startsWith(prefix)) {
                return line;
            }
        }
        return null;
    }

    @Test(timeout = 60000)
    public void theClientConnectsShakesHandsAndExchangesMessages() throws Exception {
        // Binding port 0 finds a free port, which is released so the server process can listen on
        // it.
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        String java = System.getProperty("java.home") + "/bin/java";
        // Runs the single-file source with this JVM's java. Its stderr is merged into what
        // awaitLine reads.
        server = new ProcessBuilder(java, "stubs/ServerStub.java", String.valueOf(port)).redirectErrorStream(true).start();
        serverOutput = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // The server must be listening before the client starts, or the client's connect fails.
        assertNotNull(awaitLine("listening"));
        File jad = new File("target/connect.jad");
        FileWriter out = new FileWriter(jad);
        out.write("MIDlet-1: game-client,,app.main12.GameMidlet\nServer-List: here:127.0.0.1:" + port + "\n");
        out.close();

        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                jad.getPath(), "app.main12.GameMidlet" });
        // The client's first message is type -27 with an empty body.
        assertEquals("recv -27 0", awaitLine("recv"));
        Source source = Source.getInstance();
        for (int i = 0; i < 100 && Config.screen != Config.viewer; i++) {
            Thread.sleep(100);
        }
        assertTrue(source.ready);
        assertEquals(4, source.key.length);
        assertSame(Config.viewer, Config.screen);

        OutputStream lines = server.getOutputStream();
        // Each line written here is turned by the server into message 44 for the client.
        lines.write("44 i:7 u:\"from the server\"\n".getBytes("UTF-8"));
        lines.flush();
        Vector said = SourceViewer.companion().bubble.messages;
        for (int i = 0; i < 50 && (said.isEmpty()
                || !"from the server".equals(((InfoMessage) said.lastElement()).text)); i++) {
            Thread.sleep(100);
        }
        assertEquals("from the server", ((InfoMessage) said.lastElement()).text);

        StreamCodec.writePair((short) 300, (byte) 5);
        // 300 is 0x012c and 5 follows it, so the server logs type 32, length 3, then the bytes 01
        // 2c 05.
        assertEquals("recv 32 3 01 2c 05", awaitLine("recv"));
    }
}
