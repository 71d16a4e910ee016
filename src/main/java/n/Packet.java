/*
 * Wraps a one-byte type with either a growable in-memory writer or a reader over given bytes, so a
 * Packet serves for building or for reading. The one-argument constructor sets out; the
 * two-argument constructor sets in and, for type 0x2c, reads a UTF string through a PacketReader
 * and passes it to MessageHandler.handle. close shuts whichever streams exist.
 */
package n;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet
{
   public byte                type;
   ByteArrayOutputStream      outBytes = null;
   DataOutputStream           out      = null;
   private ByteArrayInputStream inBytes  = null;
   DataInputStream            in       = null;
   
   public Packet() {}
   
   public Packet(byte type)
   {
       this.type = type;
       // The 1024 is only the starting buffer size; writes past it grow the buffer.
       this.outBytes = new ByteArrayOutputStream(1024);
       this.out = new DataOutputStream(outBytes);
   }
   
   public Packet(byte type, byte[] data)
   {
       this.type = type;
       this.inBytes = new ByteArrayInputStream(data);
       this.in = new DataInputStream(inBytes);
       
       switch (type)
       {
           case 0x2c:
                // Any exception from parsing or handling is caught here, so construction still
                // completes.
                try
                {
                   PacketReader reader = new PacketReader(data);
                   // The leading int is read and discarded
                   reader.input().readInt();
                   MessageHandler.handle(reader.input().readUTF());
                }
                catch (Exception ignored)
                {
                        
                }
           
            break;
       }
   }
   
   public final int readInt() throws IOException
   {
       // Only the two-argument constructor sets in, so on other packets this throws
       // NullPointerException.
       return this.in.readInt();
   }
   
   public final DataInputStream input()
   {
       return this.in;
   }
   
   public final DataOutputStream output()
   {
       return this.out;
   }

   public final void close()
   {
       try
       {
           // Both checks are needed because a constructor sets at most one of in and out, and the
           // no-argument one sets neither.
           if (this.in != null) this.in.close();
           if (this.out != null) this.out.close();
       }
       catch (IOException e) {}
   }
}
