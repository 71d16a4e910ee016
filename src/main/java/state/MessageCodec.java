package state;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Holds either a write side or a read side, chosen by constructor; the unused side stays null, so
 * getIn or getOut returns null for it.
 */
public final class MessageCodec
{
    private ByteArrayInputStream inBuffer;
    DataInputStream in;
    ByteArrayOutputStream outBuffer;
    DataOutputStream out;
    public byte type;

    public MessageCodec()
    {
        outBuffer = null;
        out = null;
        inBuffer = null;
        in = null;
    }

    public MessageCodec(byte typeByte)
    {
        outBuffer = null;
        out = null;
        inBuffer = null;
        in = null;
        type = typeByte;
        outBuffer = new ByteArrayOutputStream(1024);
        out = new DataOutputStream(outBuffer);
    }

    /**
     * Decoding runs here: type 44 is handed to the listener at once, while other types just keep
     * the stream for later reads through readInt or getIn.
     */
    public MessageCodec(byte typeByte, byte[] data)
    {
        outBuffer = null;
        out = null;
        inBuffer = null;
        in = null;
        type = typeByte;
        inBuffer = new ByteArrayInputStream(data);
        in = new DataInputStream(inBuffer);
        try
        {
            // Reader takes its own stream over data, so reading here leaves the position of in at
            // the start.
            Reader reader = new Reader(data);
            switch(typeByte)
            {

            case 44: // ','
                // the leading int is skipped, the text that follows goes to the listener
                reader.getInput().readInt();
                Listener.onMessage(reader.getInput().readUTF());
                break;

            default:
                return;
            }
            return;
        }
        catch(Exception e)
        {
            return;
        }
    }

    public final int readInt() throws IOException
    {
        return in.readInt();
    }

    public final DataInputStream getIn()
    {
        return in;
    }

    public final DataOutputStream getOut()
    {
        return out;
    }

    /**
     * Closing in-memory streams cannot lose data; an IOException is ignored.
     */
    public final void close()
    {
        try
        {
            if(in != null)
            {
                in.close();
            }
            if(out == null)
            {
                return;
            }
            out.close();
            return;
        }
        catch(IOException e)
        {
            return;
        }
    }
}
