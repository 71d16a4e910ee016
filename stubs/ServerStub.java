// Stand-in for the game server (not the game's server): listens on a port of this machine,
// answers the client's -27 with a key message, prints every message the client sends, and
// sends the messages given to it as lines.
//
// Usage: java stubs/ServerStub.java [port] [file]   (port defaults to 14445; binds 127.0.0.1)
// A line is "ID FIELD FIELD ...", fields b:N s:N i:N l:N u:TEXT u:"TEXT WITH SPACES".

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ServerStub {
    private static final Object LOCK = new Object();
    private static int port = 14445;
    private static List<String> fileLines = new ArrayList<String>();
    private static OutputStream out;  // the connected client's stream, or null; guarded by LOCK
    private static Xor sendXor;       // null until the -27 reply is sent; guarded by LOCK

    /** The chained XOR key with one direction's running counter. */
    static class Xor {
        final byte[] key;
        int index;

        Xor(byte[] k) {
            key = k.clone();
            for (int i = 1; i < key.length; i++) {
                key[i] ^= key[i - 1];
            }
        }

        void apply(byte[] b) {
            for (int i = 0; i < b.length; i++) {
                b[i] ^= key[index];
                index = (index + 1) % key.length;
            }
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        }
        if (args.length > 1) {
            fileLines = Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8);
        }
        ServerSocket server = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"));
        print("listening on 127.0.0.1:" + port);
        Thread typing = new Thread(new Runnable() {
            public void run() {
                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                    for (String line; (line = in.readLine()) != null;) {
                        sendLine(line);
                    }
                } catch (IOException e) {
                    print("stdin: " + e);
                }
            }
        });
        typing.setDaemon(true);
        typing.start();
        while (true) {
            serve(server.accept());
        }
    }

    private static void serve(Socket socket) {
        Xor recvXor = null;
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            synchronized (LOCK) {
                out = socket.getOutputStream();
                sendXor = null;
            }
            print("client connected");
            while (true) {
                byte[] head = new byte[3];
                in.readFully(head);
                if (recvXor != null) {
                    recvXor.apply(head);
                }
                byte[] body = new byte[((head[1] & 0xff) << 8) | (head[2] & 0xff)];
                in.readFully(body);
                if (recvXor != null) {
                    recvXor.apply(body);
                }
                print(("recv " + head[0] + " " + body.length + " " + hex(body)).trim());
                if (head[0] == -27) {
                    recvXor = sendHandshake();
                    for (String line : fileLines) {
                        sendLine(line);
                    }
                }
            }
        } catch (IOException e) {
            // end of stream or a broken connection: the client is gone
        }
        synchronized (LOCK) {
            out = null;
            sendXor = null;
        }
        try {
            socket.close();
        } catch (IOException e) {
            // nothing left to do
        }
        print("client disconnected");
    }

    /** Sends the plain -27 reply, then makes the sending key active; returns the receiving Xor. */
    private static Xor sendHandshake() throws IOException {
        Random random = new Random();
        byte[] k = new byte[4];
        for (int i = 0; i < k.length; i++) {
            k[i] = (byte) (1 + random.nextInt(255));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream body = new DataOutputStream(bytes);
        body.writeByte(k.length);
        body.write(k);
        body.writeUTF("127.0.0.1");
        body.writeInt(port);
        body.writeByte(1);
        synchronized (LOCK) {
            send((byte) -27, bytes.toByteArray());
            sendXor = new Xor(k);
        }
        return new Xor(k);
    }

    /** Parses a message line and sends it; blank lines and lines starting with '#' are skipped. */
    private static void sendLine(String line) {
        String text = line.trim();
        if (text.length() == 0 || text.startsWith("#")) {
            return;
        }
        byte id;
        byte[] body;
        try {
            String[] parts = text.split(" ", 2);
            id = Byte.parseByte(parts[0]);
            body = parseFields(parts.length > 1 ? parts[1] : "");
            if (body.length > (threeByteLength(id) ? 0xffffff : 0xffff)) {
                throw new IllegalArgumentException("body too long");
            }
        } catch (Exception e) {
            print("bad line: " + line + " (" + e.getMessage() + ")");
            return;
        }
        synchronized (LOCK) {
            if (out == null) {
                print("no client");
                return;
            }
            try {
                send(id, body);
            } catch (IOException e) {
                print("send failed: " + e.getMessage());
            }
        }
    }

    private static byte[] parseFields(String rest) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(bytes);
        for (int i = 0, end; i < rest.length(); i = end + 1) {
            end = rest.indexOf(' ', i);
            end = end < 0 ? rest.length() : end;
            String field = rest.substring(i, end);
            if (field.startsWith("u:\"")) {
                end = rest.indexOf('"', i + 3);
                if (end < 0) {
                    throw new IllegalArgumentException("no closing quote");
                }
                data.writeUTF(rest.substring(i + 3, end));
                if (++end < rest.length() && rest.charAt(end) != ' ') {
                    throw new IllegalArgumentException("text after closing quote");
                }
            } else if (field.startsWith("u:")) {
                data.writeUTF(field.substring(2));
            } else if (field.startsWith("b:")) {
                data.writeByte(Byte.parseByte(field.substring(2)));
            } else if (field.startsWith("s:")) {
                data.writeShort(Short.parseShort(field.substring(2)));
            } else if (field.startsWith("i:")) {
                data.writeInt(Integer.parseInt(field.substring(2)));
            } else if (field.startsWith("l:")) {
                data.writeLong(Long.parseLong(field.substring(2)));
            } else if (field.length() > 0) {
                throw new IllegalArgumentException("unknown field " + field);
            }
        }
        return bytes.toByteArray();
    }

    private static boolean threeByteLength(byte id) {
        return id == -32 || id == -66 || id == 11 || id == -67 || id == -74 || id == -87 || id == 66;
    }

    /** Writes one frame, XOR-encoded once the sending key is active. Call with LOCK held. */
    private static void send(byte id, byte[] body) throws IOException {
        int n = body.length;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(id);
        if (threeByteLength(id)) {
            frame.write((n & 0xff) - 128);
            frame.write(((n >> 8) & 0xff) - 128);
            frame.write(((n >> 16) & 0xff) - 128);
        } else {
            frame.write(n >> 8);
            frame.write(n);
        }
        frame.write(body);
        byte[] bytes = frame.toByteArray();
        if (sendXor != null) {
            sendXor.apply(bytes);
        }
        out.write(bytes);
        out.flush();
        print("sent " + id + " " + n);
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            s.append(i == 0 ? "" : " ").append(String.format("%02x", b[i] & 0xff));
        }
        return s.toString();
    }

    private static synchronized void print(String line) {
        System.out.println(line);
        System.out.flush();
    }
}
