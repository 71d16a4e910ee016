/*
 * Holds a typed message that either buffers outgoing bytes written through a DataOutputStream or
 * wraps received bytes for reading through a DataInputStream, depending on the constructor used.
 * For type 44, the received payload is also parsed once through a separate MessageReader and its
 * text handed to TextSink, with any failure ignored.
 */
package app4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Message {
   public byte type;
   ByteArrayOutputStream outBytes = null;
   DataOutputStream dataOut = null;
   private ByteArrayInputStream inBytes = null;
   DataInputStream dataIn = null;

   /**
    * Leaves both streams null, so readInt, or reading from what getDataIn returns, fails with a
    * NullPointerException.
    */
   public Message() {
   }

   public Message(byte type) {
      this.type = type;
      this.outBytes = new ByteArrayOutputStream(1024);
      this.dataOut = new DataOutputStream(this.outBytes);
   }

   public Message(byte type, byte[] data) {
      this.type = type;
      this.inBytes = new ByteArrayInputStream(data);
      this.dataIn = new DataInputStream(this.inBytes);
      switch(type) {
      case 44:
         // Skips a leading int and forwards the following UTF string.
         try {
            // The reader consumes a separate view of data, so this message's own dataIn still
            // starts at byte zero.
            MessageReader reader = new MessageReader(data);
            reader.getDataIn().readInt();
            String text = reader.getDataIn().readUTF();
            TextSink.write(text);
            return;
         } catch (Exception e) {
            return;
         }
      default:
         return;
      }
   }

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
    * Closes whichever stream exists and ignores any IOException.
    */
   public final void close() {
      try {
         if(this.dataIn != null) {
            this.dataIn.close();
         }

         if(this.dataOut != null) {
            this.dataOut.close();
            return;
         }
      } catch (IOException e) {
         ;
      }

   }
}
