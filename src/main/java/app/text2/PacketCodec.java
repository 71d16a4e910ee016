/*
 * Wraps a one-byte packet code together with either a 1024-byte-initial output buffer for building
 * a packet or an input stream over received bytes. The receiving constructor also acts on code 44
 * by skipping a leading int and handing the UTF string after it to MessageDispatcher. Other codes
 * and read failures are ignored.
 */
package app.text2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketCodec {
  public byte code;
  ByteArrayOutputStream bytesOut = null;
  DataOutputStream out = null;
  private ByteArrayInputStream bytesIn = null;
  DataInputStream in = null;

  public PacketCodec() {}

  /**
   * On the sending side, in stays null, so input returns null on this instance.
   */
  public PacketCodec(byte code) {
    this.code = code;
    this.bytesOut = new ByteArrayOutputStream(1024);
    this.out = new DataOutputStream(this.bytesOut);
  }

  /**
   * On the receiving side, out stays null. The dispatch reads through a separate PacketReader over
   * the same array, so this.in still starts at the first byte.
   */
  public PacketCodec(byte code, byte[] data) {
    this.code = code;
    this.bytesIn = new ByteArrayInputStream(data);
    this.in = new DataInputStream(this.bytesIn);
    try {
      PacketReader reader = new PacketReader(data);
      switch (code) {
        case 44:
          // the leading int is read and discarded
          reader.input().readInt();
          MessageDispatcher.dispatch(reader.input().readUTF());
          break;
        default:
          return;
      }
    } catch (Exception e) {
      return;
    }
  }

  public final int readInt() throws IOException {
    return this.in.readInt();
  }

  public final DataInputStream input() {
    return this.in;
  }

  public final DataOutputStream output() {
    return this.out;
  }

  /**
   * The null checks let an instance from any constructor close. If closing in throws, out is left
   * open.
   */
  public final void close() {
    try {
      if (this.in != null) this.in.close();
      if (this.out == null) return;
      this.out.close();
      return;
    } catch (IOException e) {
      return;
    }
  }
}
