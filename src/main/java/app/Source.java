package app;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import r.Task;

import unnamed.SocketWrapper;

/**
 * A session with the game server; there are two, the primary and a second one. Its connect task
 * (r.Host) opens the socket and starts the reader (ConnectionHandler) and the writer
 * (r.OutputWorker). Once the -27 handshake has given the key, every byte each way is XOR-ed with
 * the key, each direction with its own running position. Of the writers, the first argument is
 * the message id and the others its fields, in order.
 */
public final class Source {
    /**
     * Both sessions exist from class load; getInstance and second always return these same two.
     */
    private static final Source primarySource = new Source(true);
    private static final Source secondSource = new Source(false);
    /** Set by the connect watchdog when it gives up on a connect. */
    public static boolean cancelled;
    public final boolean primary;
    public Task messageHandler;
    public boolean connected;
    public boolean ready;
    /** Set while a connect is under way. */
    public boolean enabled;
    /** Set from the start of a connect until it gives up. */
    public boolean busy;
    public DataInputStream inputStream;
    public DataOutputStream outputStream;
    public Thread writerThread;
    public long connectTime;
    public long lastActivity;
    public int receivedBytes;
    public int sentBytes;
    public byte[] key;
    private int readPosition;
    private int writePosition;
    private SocketWrapper connection;
    private final Vector outgoing = new Vector();

    private Source(boolean primary) {
        this.primary = primary;
    }

    public static Source getInstance() {
        return primarySource;
    }

    public static Source second() {
        return secondSource;
    }

    public static void connect(Source source, SocketWrapper connection) {
        source.connection = connection;
        // Both cipher positions, the key and the queue are reset, so nothing from an earlier
        // session is sent or coded with an old position.
        source.readPosition = 0;
        source.writePosition = 0;
        source.key = null;
        source.ready = false;
        source.outgoing.removeAllElements();
        source.connected = true;
        source.connectTime = System.currentTimeMillis();
    }

    public static void attach(Source source, DataOutputStream outputStream) {
        source.outputStream = outputStream;
    }

    public static SocketWrapper getConnection(Source source) {
        return source.connection;
    }

    public static Runnable reader(Source source) {
        return new ConnectionHandler(source);
    }

    /** Queues a message for the writer. */
    public static void send(Source source, Message message) {
        synchronized (source.outgoing) {
            source.outgoing.addElement(message);
            // Wakes the writer waiting in writeNext.
            source.outgoing.notify();
        }
    }

    /** Takes the value that the 1 s poll (app5.Poller) hands on: it goes out as message CODES with the int. */
    public final void handle(int value) {
        sendCommand(Task.CODES, value);
    }

    /** Sends message id with one byte. */
    public final void sendCommand(byte id, byte value) {
        Message message = new Message(id);
        try {
            message.getOut().writeByte(value);
        } catch (IOException e) {
        }
        send(this, message);
    }

    /** Sends message id with one int. */
    public final void sendCommand(byte id, int value) {
        Message message = new Message(id);
        try {
            message.getOut().writeInt(value);
        } catch (IOException e) {
        }
        send(this, message);
    }

    /** Sends message id with two bytes and a short. */
    public final void sendValue(byte id, byte first, byte second, short value) {
        Message message = new Message(id);
        try {
            message.getOut().writeByte(first);
            message.getOut().writeByte(second);
            message.getOut().writeShort(value);
        } catch (IOException e) {
        }
        send(this, message);
    }

    /** Sends message id with a text and an int. */
    public final void sendText(int id, String text, int value) {
        // Only the low 8 bits of id are kept: 200 becomes -56.
        Message message = new Message((byte) id);
        try {
            // writeUTF puts a two-byte length before the text.
            message.getOut().writeUTF(text);
            message.getOut().writeInt(value);
        } catch (IOException e) {
        }
        send(this, message);
    }

    /**
     * Waits for the next queued message and writes it: its id, a two-byte length and the body,
     * all coded once the key is set. Returns false when the session is no longer connected.
     */
    public static boolean writeNext(Source source) throws IOException, InterruptedException {
        Message message;
        synchronized (source.outgoing) {
            // Wakes every 100 ms to check connected, so the writer ends even if no notify comes.
            // Messages still queued are written before connected is checked.
            while (source.outgoing.isEmpty()) {
                if (!source.connected) {
                    return false;
                }
                source.outgoing.wait(100L);
            }
            // First in, first out.
            message = (Message) source.outgoing.elementAt(0);
            source.outgoing.removeElementAt(0);
        }
        // A message with no buffer goes out with an empty body.
        byte[] body = message.outBuffer == null ? new byte[0] : message.outBuffer.toByteArray();
        message.close();
        DataOutputStream out = source.outputStream;
        // The header and body pass through encode in sending order, so the write position moves
        // one step per byte on the wire. A 300-byte body sends length bytes 0x01 and 0x2C; two
        // bytes carry lengths up to 65535.
        out.writeByte(encode(source, message.type));
        out.writeByte(encode(source, (byte) (body.length >> 8)));
        out.writeByte(encode(source, (byte) body.length));
        for (int i = 0; i < body.length; i++) {
            // The body is coded in place, then written in one call.
            body[i] = encode(source, body[i]);
        }
        out.write(body);
        out.flush();
        // The 3 header bytes count too: a 10-byte body adds 13.
        source.sentBytes += body.length + 3;
        source.lastActivity = System.currentTimeMillis();
        return true;
    }

    public static byte decode(Source source, byte b) {
        // There is no ready check: with key still null this throws NullPointerException. With a
        // 4-byte key the fifth byte uses key[0] again.
        byte coded = (byte) (b ^ source.key[source.readPosition++]);
        if (source.readPosition >= source.key.length) {
            source.readPosition %= source.key.length;
        }
        return coded;
    }

    private static byte encode(Source source, byte b) {
        // Before ready, bytes go out plain and writePosition stays at 0, so coding starts at
        // key[0] with the first byte after the handshake.
        if (!source.ready) {
            return b;
        }
        byte coded = (byte) (b ^ source.key[source.writePosition++]);
        if (source.writePosition >= source.key.length) {
            source.writePosition %= source.key.length;
        }
        return coded;
    }

    public static void close(Source source) {
        // The flags are cleared first, so a writer woken below finds connected false once the
        // queue is empty.
        source.connected = false;
        source.ready = false;
        SocketWrapper connection = source.connection;
        // Cleared before closing, so a second close finds null and skips it.
        source.connection = null;
        if (connection != null) {
            try {
                connection.close();
            } catch (NullPointerException e) {
                // The socket never opened.
            }
        }
        synchronized (source.outgoing) {
            // Wakes a waiting writer at once instead of after its 100 ms wait.
            source.outgoing.notify();
        }
    }
}
