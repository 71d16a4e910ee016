/*
 * Wraps a typed message, either for writing into a growable in-memory buffer or for reading from a
 * received byte array. Building an incoming packet of type 44 at once skips an int and passes the
 * following string to MessageHandler. Other types are only stored, for later reads through
 * getDataIn or readInt.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet
{
    public byte type;
    ByteArrayOutputStream outBytes = null;
    DataOutputStream dataOut = null;
    private ByteArrayInputStream inBytes = null;
    DataInputStream dataIn = null;

    public Packet() {}

    public Packet(byte type) {
        this.type = type;
        // 1024 is only the starting capacity, and the buffer grows as more is written.
        this.outBytes = new ByteArrayOutputStream(1024);
        this.dataOut = new DataOutputStream(this.outBytes);
    }

    public Packet(byte type, byte[] data) {
        this.type = type;
        // A null data array throws here, outside the try below.
        this.inBytes = new ByteArrayInputStream(data);
        this.dataIn = new DataInputStream(this.inBytes);
        byte packetType = type;

        // Any read or handler exception is swallowed, so the constructor still returns a packet.
        try {
            PacketReader reader = new PacketReader(data);
            switch (packetType) {
                case 44:
                    // an int followed by a UTF string, which is passed on to the handler
                    reader.getDataIn().readInt();
                    MessageHandler.handle(reader.getDataIn().readUTF());
                    break;
                default:
                    return;
            }
        } catch (Exception ignoredException) {
        }
    }

    /**
     * Works only on packets built with data, because dataIn stays null otherwise.
     */
    public final int readInt() throws IOException {
        return this.dataIn.readInt();
    }

    public final DataInputStream getDataIn() {
        return this.dataIn;
    }

    public final DataOutputStream getDataOut() {
        return this.dataOut;
    }

    /**
     * Each constructor sets only one of the two streams, hence the null checks. Close errors are
     * ignored.
     */
    public final void close() {
        try {
            if (this.dataIn != null) {
                this.dataIn.close();
            }

            if (this.dataOut != null) {
                this.dataOut.close();
            }
        } catch (IOException ignoredException) {
        }

    }
}
