/*
 * Runs on its own thread, reading framed packets from the shared StreamReader's input stream and
 * passing each one to the reader's handler, decoding bytes once encoding is switched on. Seven
 * types carry a three-byte length and the rest carry a two-byte one; both paths read until the
 * payload is full or the stream returns -1, then build a Packet. Type -27 instead installs the
 * key, turns on decoding and stores server settings. If reading fails while still marked
 * connected, the handler is told and the channel closed.
 */
package app;

import app.main3.GameMidlet;
import app.main3.Settings;

import java.io.IOException;

public final class ConnectionThread implements Runnable {
    private StreamReader reader;

    ConnectionThread(StreamReader reader) {
        this.reader = reader;
    }

    public final void run() {
    Packet packet;
    try {
      while (this.reader.connected) {
        byte type = this.reader.input.readByte();
        if (this.reader.encrypted)
          type = StreamReader.decode(this.reader, type); 
        if (type == -32 || type == -66 || type == 11 || type == -67 || type == -74 || type == -87 || type == 66) {
          // these types carry a three-byte length, low byte first, always encoded
          int lengthLo = StreamReader.decode(this.reader, this.reader.input.readByte()) + 128;
          int lengthMid = StreamReader.decode(this.reader, this.reader.input.readByte()) + 128;
          int lengthHi = StreamReader.decode(this.reader, this.reader.input.readByte()) + 128;
          // Shift binds looser than plus, so this is ((hi << 8) + mid) << 8 plus lo; decoded bytes
          // -128..127 become 0..255, e.g. lo 44, mid 1, hi 0 gives 300.
          int len = ((lengthHi << 8) + lengthMid << 8) + lengthLo;
          byte[] data = new byte[len];
          int read = 0;
          int totalRead = 0;
          // A single read may return fewer bytes than asked, so the loop keeps reading at the
          // current offset.
          while (read != -1 && totalRead < len) {
            read = this.reader.input.read(data, totalRead, len - totalRead);
            if (read > 0) {
              totalRead += read;
              this.reader.receivedBytes += totalRead + 5;
              int traffic = StreamReader.getInstance().receivedBytes + StreamReader.getInstance().sentBytes;
              StringBuffer sb = new StringBuffer(String.valueOf(traffic / 1024));
              sb.append(".").append(traffic % 1024 / 102).append("Kb");
            } 
          } 
          // The payload is decoded only when encoding is on, while the three length bytes above
          // are decoded either way.
          if (this.reader.encrypted)
            for (int i = 0; i < data.length; i++)
              data[i] = StreamReader.decode(this.reader, data[i]);  
          packet = new Packet(type, data);
        } else {
          int len;
          if (this.reader.encrypted) {
            byte lengthHi = this.reader.input.readByte();
            byte lengthLo = this.reader.input.readByte();
            // High byte first, each masked to unsigned after decoding, e.g. 0x01 and 0x2C give
            // 300.
            len = (StreamReader.decode(this.reader, lengthHi) & 0xFF) << 8 | StreamReader.decode(this.reader, lengthLo) & 0xFF;
          } else {
            // Without encoding the length is a plain big-endian unsigned short, 0 to 65535.
            len = this.reader.input.readUnsignedShort();
          } 
          byte[] data = new byte[len];
          int read = 0;
          int totalRead = 0;
          while (read != -1 && totalRead < data.length) {
            read = this.reader.input.read(data, totalRead, len - totalRead);
            if (read > 0) {
              totalRead += read;
              this.reader.receivedBytes += totalRead + 5;
              int traffic = StreamReader.getInstance().receivedBytes + StreamReader.getInstance().sentBytes;
              StringBuffer sb = new StringBuffer(String.valueOf(traffic / 1024));
              sb.append(".").append(traffic % 1024 / 102).append("Kb");
            } 
          } 
          if (this.reader.encrypted)
            for (int i = 0; i < data.length; i++)
              data[i] = StreamReader.decode(this.reader, data[i]);  
          packet = new Packet(type, data);
        } 
        // Failures while handling one packet are printed and the loop goes on reading.
        try {
          if (packet.type == -27) {
            decodeFrame(packet);
          } else {
            this.reader.handler.dispatch(packet);
          } 
        } catch (Exception e) {
          e.printStackTrace();
        } 
      } 
    } catch (Exception e) {}
    // Still being connected here means a read threw and the outer catch swallowed it.
    if (this.reader.connected) {
      if (this.reader.handler != null) {
        // More than 500 ms since lastTime sends a keep-alive, otherwise a ping.
        if (System.currentTimeMillis() - this.reader.lastTime > 500L) {
          this.reader.handler.sendKeepAlive(this.reader.active);
        } else {
          this.reader.handler.sendPing(this.reader.active);
        }
      }
      if (StreamReader.getChannel(this.reader) != null) {
        StreamReader.close(this.reader);
      }
    } 
  }

  private void decodeFrame(Packet packet) throws IOException {
    // A negative length byte throws when sizing the array, which the caller's catch prints.
    byte keyLength = packet.input.readByte();
    this.reader.key = new byte[keyLength];
    for (int i = 0; i < keyLength; i++)
      this.reader.key[i] = packet.input.readByte(); 
    // each key byte is chained with the previous one
    for (int i = 0; i < this.reader.key.length - 1; i++)
      this.reader.key[i + 1] ^= this.reader.key[i]; 
    // Every packet read after this one has its bytes decoded with the new key.
    this.reader.encrypted = true;
    GameMidlet.serverName = packet.input.readUTF();
    GameMidlet.serverPort = packet.input.readInt();
    GameMidlet.secure = packet.input.readByte() != 0;
    System.out.println(new StringBuffer("is connectt 2= ").append(GameMidlet.secure).toString());
    // State is saved only when the reader is active and the server reported secure.
    if (this.reader.active && GameMidlet.secure)
      Settings.saveState(); 
  }
}
