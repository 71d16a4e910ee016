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
 * For the tests that drive a part from the server's stand-in: starts the stand-in and the client
 * connected to it (as ConnectTest does), then stops the canvas's frame loop so that the test runs
 * the frames itself (Config.screen.update()), with the keys it sets in Config.
 */
public final class StubClient {
    private static Process server;
    private static BufferedReader output;

    public static void start() throws Exception {
        connect();
        GameScreen.clears();
        Thread.sleep(200);
    }

    /** Starts the client with a server list that points at a closed port, for its fonts and images. */
    public static void startWithoutServer() throws InterruptedException {
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                "src/test/resources/no-server.jad", "app.main12.GameMidlet" });
        for (int i = 0; i < 100 && Config.screenWidth == 0; i++) {
            Thread.sleep(50);
        }
    }

    /** Starts the stand-in and the client connected to it, its frame loop running. */
    public static void connect() throws Exception {
        // Port 0 lets the system pick a free port. It is closed so the server stub can bind it.
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        String java = System.getProperty("java.home") + "/bin/java";
        // Errors are merged into the output so awaitLine reads them and the pipe keeps draining.
        server = new ProcessBuilder(java, "stubs/ServerStub.java", String.valueOf(port)).redirectErrorStream(true)
                .start();
        output = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // Blocks until the stub prints "listening". If the stub exits first, this returns null
        // instead of throwing.
        awaitLine("listening");
        File jad = new File("target/stub-client.jad");
        FileWriter out = new FileWriter(jad);
        out.write("MIDlet-1: game-client,,app.main12.GameMidlet\nServer-List: here:127.0.0.1:" + port + "\n");
        out.close();
        Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "--propertiesjad",
                jad.getPath(), "app.main12.GameMidlet" });
        // Waits until the stub has received the client's message -27.
        awaitLine("recv -27");
        // Waits up to 10 s for the viewer to become the current screen.
        for (int i = 0; i < 100 && (Config.viewer == null || Config.screen != Config.viewer); i++) {
            Thread.sleep(100);
        }
    }

    public static void stop() {
        server.destroy();
    }

    /** Types a line into the stand-in, which sends it; waits until a screen of the class shows. */
    public static boolean type(String line, Class screen) throws Exception {
        send(line);
        // Waits up to 5 s. After that it returns false rather than throwing.
        for (int i = 0; i < 50 && !screen.isInstance(Config.screen); i++) {
            Thread.sleep(100);
        }
        return screen.isInstance(Config.screen);
    }

    /** Types a line into the stand-in: a message to the client. */
    public static void send(String line) throws Exception {
        OutputStream in = server.getOutputStream();
        // The stub reads whole lines, so the newline is what hands it the message.
        in.write((line + "\n").getBytes("UTF-8"));
        in.flush();
    }

    /** The next line the stand-in prints that starts with prefix. */
    public static String awaitLine(String prefix) throws Exception {
        // Lines that don't match are read and dropped for good. At the end of the stream it
        // returns null.
        for (String line = output.readLine(); line != null; line = output.readLine()) {
            if (line.startsWith(prefix)) {
                return line;
            }
        }
        return null;
    }

    /** One frame with the key held. */
    public static void press(int key) {
        // The key is held for one frame. Nothing here releases it.
        Config.keyStates[key] = true;
        Config.screen.update();
    }

    public static void typeText(String text) {
        for (int i = 0; i < text.length(); i++) {
            // Each character goes to keyPressed as its key code.
            Config.screen.keyPressed(text.charAt(i));
        }
    }
}
