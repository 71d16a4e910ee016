/*
 * Reads framed packets in a loop from the input stream held in the shared GameConfig and passes
 * each one to config.socket.handle. The handshake type -27 is the exception: it is read here and
 * installs the key. Once the handshake sets encrypted, the type, length and payload bytes all pass
 * through GameConfig.decode. The loop runs while config.running is true and ends on the first
 * exception from reading. Exceptions thrown by handlers are caught per packet instead. After the
 * loop, if still running, it sends or resends config.ready and then calls GameConfig.send.
 */
package game7;

import java.io.IOException;

import app.main9.Config;
import app.main9.GameMidlet;

public final class SocketWorker implements Runnable {
  private GameConfig config;

  SocketWorker(GameConfig config) {
    this.config = config;
  }

  public final void run() {
    try {
      while (config.running) {
        Packet packet = null;
        byte packageType = config.in.readByte();

        if (config.encrypted)
          packageType = GameConfig.decode(config, packageType);

        // these packet types carry a 3-byte length, always encoded
        if (packageType == -32 || packageType == -66 || packageType == 11 || packageType == -67 || packageType == -74 || packageType == -87 || packageType == 66) {
          // Each length byte is decoded, even before the handshake, and shifted by 128 into
          // 0..255. For example, bytes decoding to -127, -128 and -128 give x1=1, x2=0 and x3=0.
          int x1 = GameConfig.decode(config, config.in.readByte()) + 128;
          int x2 = GameConfig.decode(config, config.in.readByte()) + 128;
          int x3 = GameConfig.decode(config, config.in.readByte()) + 128;

          // Little-endian: length = x3*65536 + x2*256 + x1, so the example gives 1.
          int length = (((x3 << 8) + x2) << 8) + x1;
          byte[] b = new byte[length];

          int k = 0;
          // Short reads continue at offset k. If read returns -1, the loop stops and the unread
          // tail of b stays zero.
          for (int read = 0; (read != -1) && (k < length);)
            if ((read = config.in.read(b, k, length - k)) > 0) {
              k += read;
              config.bytesRead += (k + 5);

              {
                int bytes = GameConfig.getStats().received + GameConfig.getStats().total;
                new StringBuffer(String.valueOf(bytes / 1024)).append(".").append(bytes % 1024 / 102).append("Kb");
              }
            }

          // Decoding runs after the whole payload is read, in arrival order, following the type
          // and length bytes.
          for (int m = 0; m < b.length; m++)
            if (config.encrypted) b[m] = GameConfig.decode(config, b[m]);

          packet = new Packet(packageType, b);
        }
        // all other packet types carry a 2-byte length
        else {
          int b0, b1;
          if (config.encrypted) {
            b0 = GameConfig.decode(config, config.in.readByte());
            b1 = GameConfig.decode(config, config.in.readByte());
            // Masking to 0..255 before combining gives a big-endian unsigned length. For example,
            // 0x01 and 0x02 give 258, the same value readUnsignedShort returns unencrypted.
            b0 &= 0xff;
            b1 &= 0xff;
            b0 <<= 8;
            b0 |= b1;
          } else {
            b0 = config.in.readUnsignedShort();
          }
          byte[] b = new byte[b0];

          int k = 0;

          for (int read = 0; (read != -1) && (k < b0);) {
            if ((read = config.in.read(b, k, b0 - k)) > 0) {
              k += read;
              config.bytesRead += (k + 5);

              {
                int bytes = GameConfig.getStats().received + GameConfig.getStats().total;
                new StringBuffer(String.valueOf(bytes / 1024)).append(".").append(bytes % 1024 / 102).append("Kb");
              }
            }
          }

          for (int j = 0; j < b.length; j++)
            if (config.encrypted) b[j] = GameConfig.decode(config, b[j]);

          packet = new Packet(packageType, b);
        }

        final Packet message = packet;

        try {

          // Handshake packets are consumed here and never reach config.socket.
          if (message.type == -27) {
            readHandshake(message);
          } else {
            config.socket.handle(message);
          }
        } catch (Exception exception1) {
          exception1.printStackTrace();
        }
      }
    } catch (Exception ex) { // a failed read ends the receive loop
    }
    if (config.running) {
      if (config.socket != null) {
        // More than 500 ms since lastSent uses send; otherwise resend.
        if (System.currentTimeMillis() - config.lastSent > 500L) {
          config.socket.send(config.ready);
        } else {
          config.socket.resend(config.ready);
        }
      }

      if (GameConfig.getSocket(config) != null) {
        GameConfig.send(config);
      }
    }
  }

  /**
   * Payload layout: key length byte, key bytes, UTF server name, int port, connected flag byte.
   */
  private void readHandshake(Packet message) throws IOException {

    byte length = message.in.readByte();
    config.key = new byte[length];
    for (int i = 0; i < length; i++) {
      config.key[i] = message.in.readByte();
    }

    // each key byte is chained with the previous one
    for (int i = 0; i < config.key.length - 1; i++) {
      // A running XOR: key {3,5,6} becomes {3,6,0}.
      config.key[i + 1] ^= config.key[i];

    }
    // Every later packet's bytes go through decode.
    config.encrypted = true;
    GameMidlet.serverName = message.in.readUTF();
    GameMidlet.serverPort = message.in.readInt();
    GameMidlet.connected = message.in.readByte() != 0;
    System.out.println(("is connectt 2= ") + GameMidlet.connected);
    // nếu cả 2 ckeck oke thì start

    if (config.ready && GameMidlet.connected) {
      Config.start();
    }

  }
}
