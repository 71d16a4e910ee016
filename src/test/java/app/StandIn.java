package app;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;

import org.microemu.app.Headless;

import app.main12.Config;

/**
 * For the tests of parts joined to r.Task: the game server's stand-in (stubs/ServerStub.java) on a
 * free port, and the client started in MicroEmulator's headless host and connected to it.
 */
public final class StandIn {
    private final Process server;
    private final BufferedReader output;

    public StandIn() throws Exception {
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        String java = System.getProperty("java.home") + "/bin/java";
        server = new ProcessBuilder(java, "stubs/ServerStub.java", String.valueOf(port)).redirectErrorStream(true).start();
        output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        awaitLine("listening");
        File jad = new File("target/stand-in.jad");
        FileWriter out = new FileWriter(jad);
        out.write("MIDlet-1: game-client,,app.main12.GameMidlet\nServer-List: here:127.0.0.1:" + port + "\n");
        out.close();
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                jad.getPath(), "app.main12.GameMidlet" });
        awaitLine("recv -27");
        for (int i = 0; i < 100 && (Config.viewer == null || Config.screen != Config.viewer); i++) {
            Thread.sleep(100);
        }
    }

    /** Types a line into the stand-in: a message to the client. */
    public void type(String line) throws Exception {
        OutputStream in = server.getOutputStream();
        in.write((line + "\n").getBytes("UTF-8"));
        in.flush();
    }

    /** The next line the stand-in prints that starts with prefix. */
    public String awaitLine(String prefix) throws Exception {
        for (String line = output.readLine(); line != null; line = output.readLine()) {
            if (line.startsWith(prefix)) {
                return line;
            }
        }
        return null;
    }

    public void stop() {
        server.destroy();
    }
}
