package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import app.main12.GameMidlet;

import r.Task;

/** The receive loop's framing: lengths, the key handshake, decoding, and a dropped connection. */
public class FramingTest {
    private static final byte[] KEY = { 5, -9, 33, 70 };
    private final Vector received = new Vector();
    private final Vector reports = new Vector();
    private Source source;

    /** The handler records what it is given. */
    @Before
    public void connect() {
        source = Source.second();
        Source.connect(source, null);
        // A second ago, so a drop counts as a disconnect rather than a failed connect.
        source.connectTime = System.currentTimeMillis() - 1000L;
        source.messageHandler = new Task() {
            public void onMessage(Message message) {
                received.addElement(message);
            }

            public void onDisconnected(boolean primary) {
                reports.addElement("disconnected");
            }

            public void onConnectFail(boolean primary) {
                reports.addElement("connect failed");
            }
        };
    }

    private void receive(byte[] stream) {
        source.inputStream = new DataInputStream(new ByteArrayInputStream(stream));
        // Runs the loop on this thread. It returns once the stream ends.
        new ConnectionHandler(source).run();
    }

    /** The server's -27: key bytes, server name, port and flag, with a plain two-byte length. */
    private static void writeHandshake(DataOutputStream out) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(body);
        data.writeByte(KEY.length);
        data.write(KEY);
        data.writeUTF("other");
        data.writeInt(14500);
        data.writeByte(0);
        // The handshake itself is never coded: type, then a plain big-endian two-byte length.
        out.writeByte(-27);
        out.writeShort(body.size());
        out.write(body.toByteArray());
    }

    /** A frame coded with the chained key from position 0 on; a three-byte length when asked. */
    private static byte[] coded(int type, byte[] body, boolean threeByteLength) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(type);
        if (threeByteLength) {
            // Each length byte is stored minus 128, low byte first. 70000 is 0x011170, giving -16,
            // -111, -127.
            frame.write((body.length & 0xff) - 128);
            frame.write((body.length >> 8 & 0xff) - 128);
            frame.write((body.length >> 16 & 0xff) - 128);
        } else {
            frame.write(body.length >> 8);
            frame.write(body.length);
        }
        frame.write(body, 0, body.length);
        byte[] chained = KEY.clone();
        // Each key byte is XORed with the already chained one before it. For 5 and -9, the second
        // byte becomes 5 ^ -9 = -14.
        for (int i = 1; i < chained.length; i++) {
            chained[i] ^= chained[i - 1];
        }
        byte[] bytes = frame.toByteArray();
        // Coding starts at the type byte, position 0, and the key repeats every four bytes over
        // the whole frame.
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= chained[i % chained.length];
        }
        return bytes;
    }

    private static byte[] body(int size) {
        byte[] body = new byte[size];
        for (int i = 0; i < size; i++) {
            body[i] = (byte) (i * 7);
        }
        return body;
    }

    private Message message(int index) {
        return (Message) received.elementAt(index);
    }

    @Test
    public void beforeTheKeyMessagesArePlainAfterItTheyAreDecoded() throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(stream);
        // Before the handshake, messages are read plain: type 12, length 3, body 1 2 3.
        out.writeByte(12);
        out.writeShort(3);
        out.write(new byte[] { 1, 2, 3 });
        writeHandshake(out);
        // 300 needs two length bytes: 300 >> 8 is 1 and the low byte is 44.
        out.write(coded(44, body(300), false));
        receive(stream.toByteArray());

        assertEquals(2, received.size());
        assertEquals(12, message(0).type);
        assertArrayEquals(new byte[] { 1, 2, 3 }, readAll(message(0)));
        assertEquals(44, message(1).type);
        assertArrayEquals(body(300), readAll(message(1)));
        assertEquals("other", GameMidlet.serverName);
        assertEquals(14500, GameMidlet.port);
    }

    @Test
    public void someTypesCarryAThreeByteLength() throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeHandshake(new DataOutputStream(stream));
        // -32 is read with a three-byte length; 70000 would not fit in two bytes.
        stream.write(coded(-32, body(70000), true));
        receive(stream.toByteArray());

        assertEquals(1, received.size());
        assertEquals(-32, message(0).type);
        assertArrayEquals(body(70000), readAll(message(0)));
    }

    @Test
    public void aDropSoonAfterConnectingIsAFailedConnectALaterOneADisconnect() {
        // Set to now, so the empty stream counts as a failed connect.
        source.connectTime = System.currentTimeMillis();
        receive(new byte[0]);
        // Reconnects for a fresh run. The frame {12, 0} is cut off inside its length, so it ends
        // as a disconnect and delivers no message.
        Source.connect(source, null);
        source.connectTime = System.currentTimeMillis() - 1000L;
        receive(new byte[] { 12, 0 });

        assertEquals("connect failed", reports.elementAt(0));
        assertEquals("disconnected", reports.elementAt(1));
        assertEquals(0, received.size());
    }

    private static byte[] readAll(Message message) throws IOException {
        byte[] bytes = new byte[message.getIn().available()];
        message.getIn().readFully(bytes);
        return bytes;
    }
}
