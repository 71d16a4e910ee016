/*
 * Wraps a typed packet, either for writing into a growable in-memory buffer or for reading from a
 * given byte array, and hands type 44 packets straight to MessageHandler during construction. Each
 * constructor sets up only one side, so only the streams of that side are non-null, and close
 * checks both.
 */
package app3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Pacote de dados.
*/

public final class PacketStream
{
    ByteArrayOutputStream buffer = null;
    DataOutputStream output = null;

    private ByteArrayInputStream input = null;
    DataInputStream dataInput = null;

    public byte type;

    /**
    * Construtor
    *
    */
    public PacketStream() {}

    /**
    * Construtor
    *
    * @param type byte
    */
    public PacketStream(byte type)
    {
        this.type = type;

        // The initial capacity of 1024 bytes is only a starting size; the buffer grows as more is
        // written.
        buffer = new ByteArrayOutputStream(1024);
        output = new DataOutputStream(buffer);
    }

    /**
    * Construtor
    *
    * @param type byte
    * @param data byte[]
    */
    public PacketStream(byte type, byte[] data)
    {
        this.type = type;

        input = new ByteArrayInputStream(data);
        dataInput = new DataInputStream(input);

        byte type2 = type;
        try
        {
            MessageReader jsReader = new MessageReader(data);

            // Only type 44 gets handled here; for any other type the constructor just leaves
            // dataInput ready for the caller.
            switch (type2)
            {
                case 44:
                    // Ignora o primeiro inteiro ...
                    jsReader.getDataInput().readInt();
                    // Obtém mensagem ...
                    String message = jsReader.getDataInput().readUTF();
                    MessageHandler.handleMessage(message);
                    break;

                default:
                    return;
            }
            return;
        }
        catch (Exception _ex)
        {
            // Any exception, such as an EOFException from truncated data, is dropped, so
            // construction still succeeds.
            return;
        }
    }

    public final int readInt() throws IOException
    {
        return dataInput.readInt();
    }

    public final DataInputStream getDataInput()
    {
        return dataInput;
    }

    public final DataOutputStream getOutput()
    {
        return output;
    }

    public final void close()
    {
        try
        {
            if (dataInput != null)
                dataInput.close();

            // Output is null for read packets and for the no-argument constructor.
            if (output == null)
                return;

            output.close();
        }
        catch (IOException _ex)
        {
            return;
        }
    }
}
