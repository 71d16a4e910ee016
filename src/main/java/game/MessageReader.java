/*
 * Reads framed messages from the host's input stream on its own thread and hands each one to the
 * host's handler until the host stops running or the stream fails. Each frame is a type byte, a
 * length, then that many body bytes; once the host is marked encrypted, all of these bytes pass
 * through GameHost.decode. Messages of type -27 carry the key and server settings; they are
 * consumed here and switch decoding on for every later frame. When reading ends while the host is
 * still running, the handler is told whether the connection dropped or never got going.
 */
package game;

import game.main.GameMidlet;
import game.main.Settings;

import java.io.IOException;

public final class MessageReader implements Runnable
{
    private GameHost host;

    MessageReader(GameHost host)
    {
        this.host = host;
    }

    public final void run()
    {
        try
        {
            // Each pass reads exactly one frame; a read failure leaves the loop through the outer
            // catch.
            while (host.running)
            {
                GameHost gamehost = this.host;
                byte byte0 = host.in.readByte();
                if (gamehost.encrypted)
                {
                    byte0 = GameHost.decode(gamehost, byte0);
                }
                Message message;
                if (byte0 == -32 || byte0 == -66 || byte0 == 11 || byte0 == -67 || byte0 == -74 || byte0 == -87 || byte0 == 66)
                {
                    // three-byte length, lowest byte first, each byte offset by 128
                    int i = GameHost.decode(gamehost, host.in.readByte()) + 128;
                    int j = GameHost.decode(gamehost, host.in.readByte()) + 128;
                    // Raw bytes -128, 1, -127 give 0, 129 and 1, so the length is ((1 << 8) + 129)
                    // << 8 + 0 = 98560.
                    int l = ((GameHost.decode(gamehost, host.in.readByte()) + 128 << 8) + j << 8) + i;
                    byte abyte1[] = new byte[l];
                    int l2 = 0;
                    int i3 = 0;
                    do
                    {
                        // Stops once the buffer is full or read returns -1, so a stream that ends
                        // early leaves the rest of the body zero-filled.
                        if (l2 == -1 || i3 >= l)
                        {
                            break;
                        }
                        if ((l2 = host.in.read(abyte1, i3, l - i3)) > 0)
                        {
                            // The running total i3 plus 5 is added after every read, so two reads
                            // of 10 bytes add 15 and then 25.
                            gamehost.bytesReceived += (i3 += l2) + 5;
                            int total = GameHost.getInstance().bytesReceived + GameHost.getInstance().bytesSent;
                            new StringBuffer(String.valueOf(total / 1024)).append(".").append(total % 1024 / 102).append("Kb");
                        }
                    } while (true);
                    if (gamehost.encrypted)
                    {
                        for (int j3 = 0; j3 < abyte1.length; j3++)
                        {
                            abyte1[j3] = GameHost.decode(gamehost, abyte1[j3]);
                        }

                    }
                    message = new Message(byte0, abyte1);
                }
                else
                {
                    int k;
                    if (gamehost.encrypted)
                    {
                        byte hi = host.in.readByte();
                        byte lo = host.in.readByte();
                        // Big-endian like readUnsignedShort, with each byte masked after decoding,
                        // so lengths run from 0 to 65535.
                        k = ((GameHost.decode(gamehost, hi) & 0xFF) << 8) | (GameHost.decode(gamehost, lo) & 0xFF);
                    }
                    else
                    {
                        k = host.in.readUnsignedShort();
                    }
                    byte abyte0[] = new byte[k];
                    int k2 = 0;
                    int l2 = 0;
                    do
                    {
                        if (k2 == -1 || l2 >= k)
                        {
                            break;
                        }
                        if ((k2 = host.in.read(abyte0, l2, k - l2)) > 0)
                        {
                            gamehost.bytesReceived += (l2 += k2) + 5;
                            int total = GameHost.getInstance().bytesReceived + GameHost.getInstance().bytesSent;
                            new StringBuffer(String.valueOf(total / 1024)).append(".").append(total % 1024 / 102).append("Kb");
                        }
                    } while (true);
                    if (gamehost.encrypted)
                    {
                        for (int k3 = 0; k3 < abyte0.length; k3++)
                        {
                            abyte0[k3] = GameHost.decode(gamehost, abyte0[k3]);
                        }

                    }
                    message = new Message(byte0, abyte0);
                }
                Message message1 = message;
                try
                {
                    // Type -27 is handled here and never reaches the handler.
                    if (message1.type != -27)
                    {
                        host.handler.onMessage(message1);
                    }
                    else
                    {
                        readPacket(message1);
                    }
                }
                catch (Exception exception)
                {
                    // A failing handler only loses its own message; reading continues with the
                    // next frame.
                    exception.printStackTrace();
                }
            }
        }
        catch (Exception _ex) { }
        // A host that has already stopped running gets no disconnect callback.
        if (host.running)
        {
            if (host.handler != null)
            {
                // An end within 500 ms of connectTime counts as a failed connection rather than a
                // disconnection.
                if (System.currentTimeMillis() - host.connectTime > 500L)
                {
                    host.handler.onDisconnected(host.ready);
                } else
                {
                    host.handler.onConnectFailed(host.ready);
                }
            }
            if (GameHost.getOutput(host) != null)
            {
                GameHost.close(host);
            }
        }
    }

    /**
     * Body layout: key length byte, the key bytes, a UTF name, an int version, then an enabled
     * flag byte.
     */
    private void readPacket(Message message) throws IOException
    {
        byte i1 = message.data.readByte();
        host.key = new byte[i1];
        int j1;
        for (j1 = 0; j1 < i1; j1++)
        {
            host.key[j1] = message.data.readByte();
        }

        // the key arrives XOR-chained: each byte is combined with the one before it
        for (j1 = 0; j1 < host.key.length - 1; j1++)
        {
            // Raw key 5, 3, 6 becomes 5, 6, 0, since each byte is XORed with the already decoded
            // byte before it.
            host.key[j1 + 1] = (byte) (host.key[j1 + 1] ^ host.key[j1]);
        }

        // This frame was read before the flag was set; only later frames are decoded.
        host.encrypted = true;
        GameMidlet.name = message.data.readUTF();
        GameMidlet.version = message.data.readInt();
        GameMidlet.enabled = message.data.readByte() != 0;
        System.out.println(new StringBuffer("is connectt 2= ").append(GameMidlet.enabled).toString());
        // Settings are saved only when the host is ready and the server sent a non-zero flag.
        if (host.ready && GameMidlet.enabled)
        {
            Settings.save();
        }
    }
}
