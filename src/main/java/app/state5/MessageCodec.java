package app.state5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Holds either a write side or a read side, chosen by constructor; the field for the other side
 * stays null, so its getter returns null.
 */
public final class MessageCodec {

  // Type code of this message.
  public byte messageType;

  /* Writing. BEGIN. */
  
  ByteArrayOutputStream byteBuffer = null;

  // dataOutput.write* operations write to byteBuffer.
  DataOutputStream dataOutput = null;

  /* Writing. END.  */
  
  /* Reading. BEGIN. */

  private ByteArrayInputStream byteInput = null;

  DataInputStream dataInput = null;

  public MessageCodec() { }

  public MessageCodec(final byte pMessageID) {
    messageType = pMessageID;
    // 1024 is only the initial capacity; the buffer grows as needed.
    byteBuffer = new ByteArrayOutputStream(1024);
    dataOutput = new DataOutputStream(byteBuffer);
  }

  /**
   * Interprets received data when constructor is executed.
   * 
   * invokes certain handler methods, which takes desired behaviors.
   * 
   * @param pData
   *          - raw binary data received.
   */
  public MessageCodec(final byte pMessageID, final byte[] pData) {
    messageType = pMessageID;
    byteInput = new ByteArrayInputStream(pData);
    // Separate stream over the same bytes; PayloadReader below parses independently, so reads here
    // start at offset 0 regardless.
    dataInput = new DataInputStream(byteInput);
    
    final byte payloadType = pMessageID;
    
    try { 
      final PayloadReader input = new PayloadReader(pData);
      switch (payloadType) {
        
        // Payload layout for type 44 is an int, skipped here, then a UTF string handed to
        // MessageHandler.onMessage.
        case 44:
        {
          input.getInput().readInt();
          MessageHandler.onMessage(input.getInput().readUTF());
        }
      }
    } catch (Exception e) {
    }
  }
  
  public final int readInt() throws IOException {
    return dataInput.readInt();
  }

  public final DataInputStream getDataInput() {
    return dataInput;
  }
  
  /* Reading. END. */
  
  /* Writing. BEGIN. */
  
  public final DataOutputStream getDataOutput() {
    return dataOutput;
  }
  
  /* Writing. END. */

  public final void close() {
    // An IOException from dataInput.close() skips closing dataOutput.
    try {
      if (dataInput != null) {
        dataInput.close();
      }
      if (dataOutput != null) {
        dataOutput.close();
      }
    } catch (IOException e) {
    }
  }
}
