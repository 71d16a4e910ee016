/*
 * Wraps a typed byte payload, either as an input stream over received data or as an empty output
 * buffer to write into. Each constructor sets up at most one of the two stream pairs. The data
 * constructor also parses type 44 payloads at once and passes their text to Task.onText. getIn and
 * getOut expose the streams, and close shuts whichever ones exist.
 */
package app;

import r.Task;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message
{
    private ByteArrayInputStream inBuffer;
    DataInputStream input;
    ByteArrayOutputStream outBuffer;
    DataOutputStream out;
    public byte type;

    public Message()
    {
        outBuffer = null;
        out = null;
        inBuffer = null;
        input = null;
    }

    public Message(byte typeByte)
    {
        outBuffer = null;
        out = null;
        inBuffer = null;
        input = null;
        type = typeByte;
        // The 1024 is only an initial capacity; the buffer grows as writes exceed it.
        outBuffer = new ByteArrayOutputStream(1024);
        out = new DataOutputStream(outBuffer);
    }

    public Message(byte typeByte, byte[] data)
    {
        outBuffer = null;
        out = null;
        inBuffer = null;
        input = null;
        type = typeByte;
        inBuffer = new ByteArrayInputStream(data);
        input = new DataInputStream(inBuffer);
        // A short or malformed payload, such as one ending before the int or the UTF length, is
        // caught below and silently ignored, so construction still succeeds.
        try
        {
            // The reader is a stream of its own over data, so reading here leaves the position of
            // input at the start.
            DataInputStream reader = new DataInputStream(new ByteArrayInputStream(data));
            switch(typeByte)
            {

            case 44: // ','
                // the leading int is skipped, the text that follows goes to the message handler
                reader.readInt();
                Task.onText(reader.readUTF());
                break;

            default:
                // Other types are left unparsed for callers to read through getIn.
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
        // Only the data constructor sets input.
        return input.readInt();
    }

    public final DataInputStream getIn()
    {
        return input;
    }

    public final DataOutputStream getOut()
    {
        return out;
    }

    /**
     * Input is closed before output, and an IOException from either ends the method quietly.
     */
    public final void close()
    {
        try
        {
            if(input != null)
            {
                input.close();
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
