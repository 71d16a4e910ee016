/*
 * Reads framed messages from the session's input stream in a loop for as long as the session is
 * running. Once the session is ready, it decrypts each message's type, length and payload. Every
 * message goes to the session listener except type -27, which carries the key and connection
 * settings and switches the session to ready. When a read throws while the session is still
 * running, the listener gets a ping or an ack and any pending work is run.
 */
package game;

import java.io.IOException;

import game.main2.Config;
import game.main2.GameMidlet;

public final class ConnectionHandler implements Runnable {

    private Session session;

    ConnectionHandler(Session session) {
        this.session = session;
    }

    public final void run() {
        try {
            while (session.running) {
                // The type byte is read raw and is decrypted only after handle has set ready.
                byte type = session.input.readByte();
                if (session.ready) {
                    type = Session.decrypt(session, type);
                }

                Message message;
                byte[] data;
                // For these types the length takes three bytes, least significant first, and each
                // byte is shifted from the signed range into 0 to 255 by adding 128.
                if (type == ((byte) 0xE0) || type == ((byte) 0xBE) || type == 0x0B || type == ((byte) 0xBD) || type == ((byte) 0xB6) || type == ((byte) 0xA9) || type == 0x42) {
                    // these types carry a three-byte length, always passed through decrypt
                    int length = Session.decrypt(session, session.input.readByte()) + 128;
                    int length2 = Session.decrypt(session, session.input.readByte()) + 128;
                    int pending = Session.decrypt(session, session.input.readByte()) + 128;
                    // For example, decrypted bytes -128, -127, -128 become 0, 1, 0, so the length
                    // is (0 << 8) + 1 = 1, then (1 << 8) + 0 = 256.
                    pending = (pending << 8) + length2;
                    pending = (pending << 8) + length;

                    data = new byte[pending];
                    int read = 0;
                    int bytes = 0;
                    // The loop ends when the buffer is full or the stream returns -1; after an
                    // early end, the unfilled bytes stay zero.
                    while (read != -1 && bytes < pending) {
                        if ((read = session.input.read(data, bytes, pending - bytes)) > 0) {
                            bytes += read;
                            session.bytesReceived += bytes + 5;
                            int total = Session.getInstance().bytesReceived + Session.getInstance().bytesSent;
                            new StringBuffer(String.valueOf(total / 1024)).append(".").append(total % 1024 / 102).append("Kb");
                        }
                    }
                    if (session.ready) {
                        for (int i = 0; i < data.length; i++) {
                            data[i] = Session.decrypt(session, data[i]);
                        }
                    }
                    message = new Message(type, data);
                } else {
                    int length;
                    if (session.ready) {
                        byte high = session.input.readByte();
                        byte low = session.input.readByte();
                        // The two-byte length is big-endian, and the & 0xff masks stop sign
                        // extension: high 0x01 and low 0x2C give 300.
                        length = (Session.decrypt(session, high) & 0xff) << 8 | Session.decrypt(session, low) & 0xff;
                    } else {
                        // Before the key arrives, the length is read as a plain unsigned short.
                        length = session.input.readUnsignedShort();
                    }
                    data = new byte[length];
                    int read = 0;
                    int length2 = 0;
                    while (read != -1 && length2 < length) {
                        if ((read = session.input.read(data, length2, length - length2)) > 0) {
                            length2 += read;
                            session.bytesReceived += length2 + 5;
                            int total = Session.getInstance().bytesReceived + Session.getInstance().bytesSent;
                            new StringBuffer(String.valueOf(total / 1024)).append(".").append(total % 1024 / 102).append("Kb");
                        }
                    }
                    if (session.ready) {
                        for (int i = 0; i < data.length; i++) {
                            data[i] = Session.decrypt(session, data[i]);
                        }
                    }
                    message = new Message(type, data);
                }
                // An exception while handling one message is printed here, so the read loop keeps
                // going.
                try {
                    if (message.type == -27) {
                        handle(message);
                    } else {
                        session.listener.onMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e1) {
        }

        // The loop ends only by an exception, so running still being true here means reading
        // failed rather than the session being stopped.
        if (session.running) {
            if (session.listener != null) {
                // If more than 500 ms have passed since lastTime, the listener gets sendPing,
                // otherwise sendAck.
                if (System.currentTimeMillis() - session.lastTime > 500L) {
                    session.listener.sendPing(session.active);
                } else {
                    session.listener.sendAck(session.active);
                }
            }

            if (Session.getPending(session) != null) {
                Session.pending(session);
            }
        }
    }

    /**
     * Reads a signed length byte and then that many key bytes, chains the key, and reads the name,
     * port and connected flag into GameMidlet.
     */
    private void handle(Message msg) throws IOException {
        byte length = msg.reader.readByte();
        session.key = new byte[length];
        for (int i = 0; i < length; i++) {
            session.key[i] = msg.reader.readByte();
        }
        // each key byte is chained with the one before it
        for (int i = 0; i < session.key.length - 1; i++) {
            // With key 3, 5, 6 the result is 3, 6 (5^3), 0 (6^6).
            session.key[(i + 1)] = ((byte) (session.key[(i + 1)] ^ session.key[i]));
        }

        // Setting ready here makes run decrypt all later types, lengths and payloads with the new
        // key.
        session.ready = true;
        GameMidlet.name = msg.reader.readUTF();
        GameMidlet.port = msg.reader.readInt();
        GameMidlet.connected = msg.reader.readByte() != 0;
        System.out.println("is connectt 2= " + GameMidlet.connected);
        // Config.start runs only when the session is active and the server reported connected.
        if (session.active && GameMidlet.connected) {
            Config.start();
        }
    }
}
