/*
 * Holds a message type together with either an output stream for writing a message or an input
 * stream for reading one, both using Java's binary data format. The constructor taking type and
 * data also dispatches on the type: for type 44 it reads an int, discards it, and passes the UTF
 * string that follows to MessageHandler.handleText; other types only get the input stream set up.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketBuffer {

    public byte messageType;
    ByteArrayOutputStream byteOut = null;
    DataOutputStream dataOut = null;
    private ByteArrayInputStream byteIn = null;
    DataInputStream dataIn = null;

    public PacketBuffer() {
    }

    public PacketBuffer(byte type) {
        messageType = type;
        // 1024 is only the starting capacity; the buffer grows as more is written.
        byteOut = new ByteArrayOutputStream(1024);
        dataOut = new DataOutputStream(byteOut);
    }

    public PacketBuffer(byte type, byte[] data) {
        messageType = type;
        byteIn = new ByteArrayInputStream(data);
        dataIn = new DataInputStream(byteIn);
        byte selector = type;
        try {
            ByteReader reader = new ByteReader(data);
            switch (selector) {

            case 44:
                // skip the leading int and pass the following text on
                reader.getDataIn().readInt();
                MessageHandler.handleText(reader.getDataIn().readUTF());
                break;
            default:
                return;
            }
            return;
        } catch (Exception e) {
            return;
        }
    }

    public final int readInt() throws IOException {
        // Only usable on a buffer built from data, since dataIn is null otherwise.
        return dataIn.readInt();
    }
    
    public final DataInputStream getDataIn() {
        return dataIn;
    }
    
    public final DataOutputStream getDataOut() {
        return dataOut;
    }

    public final void close() {
        // Closes whichever streams this constructor created; an IOException from closing is
        // ignored.
        try {
            if (dataIn != null)
                dataIn.close();
            if (dataOut == null)
                return;
            dataOut.close();
            return;
        } catch (IOException e) {
            return;
        }
    }
}
