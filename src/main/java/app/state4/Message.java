package app.state4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message
{
  /**
   * Message kind; the byte-array constructor also uses it to choose how the payload is read.
   */
  public byte type;
  ByteArrayOutputStream byteOut = null; DataOutputStream dataOut = null;

  private ByteArrayInputStream byteIn = null; DataInputStream dataIn = null;


  public Message()
  {
  }

  /**
   * Outgoing message: written data goes to an in-memory buffer that starts at 1024 bytes and
   * grows; dataIn stays null, so reading needs the other constructor.
   */
  public Message(byte paramByte)
  {
    type = paramByte;
    byteOut = new ByteArrayOutputStream(1024);
    dataOut = new DataOutputStream(byteOut);
  }

  public Message(byte paramByte, byte[] paramArrayOfByte) {
    type = paramByte;
    byteIn = new ByteArrayInputStream(paramArrayOfByte);
    dataIn = new DataInputStream(byteIn);
    byte i = paramByte;

    try
    {
      // The reader is built from the array itself, not from dataIn, so consuming the payload here
      // does not move dataIn.
      MessageReader reader = new MessageReader(paramArrayOfByte);
      switch (i)
      {
      // Type 44 payload is an int followed by a modified-UTF-8 string; other types are not read
      // here.
      case 44:
        {
          // skip the leading int, then hand the text payload on
          reader.getInput().readInt();
          MessageHandler.handleText(reader.getInput().readUTF());
          break;
        }
      default:
        return;
      }
      return;
    }
    catch (Exception localException) {
      return;
    }
  }

  public final int readInt()
    throws IOException
  {
    return dataIn.readInt();
  }

  public final DataInputStream getDataIn() {
    return dataIn;
  }

  public final DataOutputStream getDataOut() {
    return dataOut;
  }

  /**
   * Closes whichever stream exists, ignoring an IOException.
   */
  public final void close()
  {
    try
    {
      if (dataIn != null) dataIn.close();
      if (dataOut == null) return;
      dataOut.close();
      return;
    } catch (IOException localIOException) {
      return;
    }
  }

}
