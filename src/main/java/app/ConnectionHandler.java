/*
 * Reads framed messages from a Source's input stream in a loop and dispatches each one. A frame is
 * a command byte and a body length, followed by the body; a fixed set of commands use a three-byte
 * little-endian length and the rest a two-byte big-endian one. Command -27 carries the session key
 * and server settings and is handled here; any other command goes to the source's message handler.
 * When the loop ends while the source still counts as connected, the handler is told of a
 * disconnect or failed connection and the source is closed.
 */
package app;

import java.io.IOException;

import app.main12.Config;
import app.main12.GameMidlet;

public final class ConnectionHandler
implements Runnable
{
	private Source source;
	ConnectionHandler(Source source) {
		super();
		this.source = source;
	}
	public final void run() {
		try {
			while ( source.connected )
			{
				ConnectionHandler self= this;
				// The command byte is decoded only once the key has arrived and ready is set.
				byte version = source.inputStream.readByte();
				if (self.source.ready)
					version = Source.decode( self.source , version);
				Message message = null;
				if ((version == -32 || version == -66 || version == 11 ||
						version == -67 || version == -74 || version == -87
						|| version == 66))
				{
					// These commands carry a three-byte body length whose bytes are always decoded
					int low = Source.decode(self.source, self.source.inputStream.readByte()) + 128 ;
					int middle = Source.decode(self.source, self.source.inputStream.readByte()) + 128 ;
					int size;

					// Each decoded byte plus 128 gives 0 to 255, so decoded bytes -126, -127 and
					// -128 give low 2, middle 1 and high 0, and the size is ((0 << 8) + 1 << 8) +
					// 2 = 258.
					byte[] message_body= new byte[ size = ((Source.decode(self.source, self.source.inputStream.readByte()) + 128 << 8) + middle << 8) + low ];
					int sub_size = 0 ;
					int sub_size_old = 0;

					// A read may return fewer bytes than asked, so the loop repeats until the body
					// is full or the stream ends with -1.
					while (sub_size != -1 && sub_size_old < size) {
						sub_size = self.source.inputStream.read(message_body, sub_size_old, (size - sub_size_old));
						if (sub_size > 0) {
							sub_size_old += sub_size;
							self.source.receivedBytes += sub_size_old + 5;
							int total = Source.getInstance().receivedBytes + Source.getInstance().sentBytes;
							new StringBuffer(String.valueOf(total / 1024)).append(".").append(total % 1024 / 102).append("Kb");
						}
						

					}
					// The body is decoded byte by byte in order, only after it has been fully
					// read.
					if (self.source.ready) {
						for (int i = 0; i < message_body.length; i++)
							message_body[i] = Source.decode(self.source, message_body[i]);
					}
					message= new Message(version, message_body);
				} else {
					int size;
					// When the key has not arrived, readUnsignedShort reads the same
					// high-byte-first length without decoding.
					byte[] message_body = new byte[(size = self.source.ready ? ((Source.decode(self.source, self.source.inputStream.readByte()) & 0xff) << 8 | (Source.decode(self.source, self.source.inputStream.readByte()) & 0xff))
																					   : self.source.inputStream.readUnsignedShort()) ];
					int sub_size = 0 ;
					int sub_size_old = 0;

					while (sub_size != -1 && sub_size_old < size) {
						if ((sub_size = self.source.inputStream.read(message_body, sub_size_old, (size - sub_size_old))) > 0) {
							sub_size_old += sub_size;
							self.source.receivedBytes += sub_size_old + 5;
							int total = Source.getInstance().receivedBytes + Source.getInstance().sentBytes;
							new StringBuffer(String.valueOf(total / 1024)).append(".").append(total % 1024 / 102).append("Kb");
						}
					}

					if (self.source.ready) {
						for ( int i = 0; i < message_body.length; i++)
							message_body[i] = Source.decode(self.source, message_body[i]);
					}

				
					message= new Message(version, message_body);
				}
				Message message_1 = message;
				try {
				    if (message_1.type == -27)
				    {
					    self.handle(message_1);
				    } else {
					    self.source.messageHandler.onMessage(message_1);
				    }
				} catch (Exception e){
					// An exception from a handler is printed and the read loop keeps going.
					e.printStackTrace();
				}
				
			}
		} catch (Exception e) {
		}
		// Any exception from the stream ends the loop and is swallowed.
		if (source.connected) {
			if (source.messageHandler != null) {
				// A quick drop right after connecting counts as a failed connection
				if (System.currentTimeMillis()
						- source.connectTime > 500L)
					source.messageHandler.onDisconnected( source.primary);
				else
					source.messageHandler.onConnectFail( source.primary);
			}
			if ( Source.getConnection(source) != null)
				Source.close(source);
		}
	}

	// Reads the session key (each byte chained by XOR with the previous one) and the server settings
	private void handle(Message message)
			throws IOException
	{
		byte len = message.input.readByte ();
		// A negative length byte throws here; the caller prints the exception and keeps reading.
		source.key = new byte[ len ];
		for ( int x = 0 ;x < len ;x++ )
			source.key[ x ] = message.input.readByte ();
		// Each byte is chained by XOR with the one before it, so received bytes 1, 2, 4 become 1,
		// 3, 7.
		for ( int x = 0 ;x < source.key.length - 1 ;x++ )
			source.key [ x + 1 ] ^= source.key[ x ];
		// Every message read after this point has its command, length and body decoded.
		source.ready = true;
		GameMidlet.serverName = message.input.readUTF ();
		GameMidlet.port = message.input.readInt ();
		GameMidlet.enabled = message.input.readByte () != 0;
		System.out.println (new StringBuffer( "is connectt 2= " ) .append( GameMidlet.enabled ).toString ());
		// Only the primary source starts Config, and only when the server reports the flag as
		// enabled.
		if ( source.primary  &&   GameMidlet.enabled) {
			Config.start();
		}
	}
}
