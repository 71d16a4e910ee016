/*
 * Wraps a typed binary message: the one-argument constructor sets up a buffer for writing through
 * getDataOut, and the two-argument constructor reads a received payload and acts on its type.
 */
package game5;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteMessage {
	public byte								type;
	ByteArrayOutputStream	byteOut			= null;
	DataOutputStream			dataOut			= null;
	private ByteArrayInputStream	byteIn			= null;
	DataInputStream						dataIn			= null;


	public ByteMessage()
	{
	}

	public ByteMessage(byte type)
	{
			this.type = type;
			// The buffer starts at 1024 bytes and grows as data is written.
			byteOut = new ByteArrayOutputStream(1024);
			dataOut = new DataOutputStream(byteOut);
	}

	public ByteMessage(byte type, byte[] message1)
	{
			this.type = type;
			byteIn = new ByteArrayInputStream(message1);
			dataIn = new DataInputStream(byteIn);
			// Type 44 is parsed through a separate MessageReader over the same bytes, so the
			// dataIn field above stays unread for later readInt calls.
			try {
				MessageReader message = new MessageReader(message1);
				switch (type) {
				case 44: // an int that is skipped, then a UTF string
					DataInputStream dataIn = message.getDataIn();
					dataIn.readInt();
					Game6.addMessage(message.getDataIn().readUTF());
					break;
				default:
					return;
				}
			} catch (Exception e) {
			}
	}

	public final int readInt() throws IOException {
		return dataIn.readInt();
	}

	public final DataInputStream getDataIn() {
		return dataIn;
	}

	public final DataOutputStream getDataOut() {
		return dataOut;
	}

	/**
	 * Closes only the streams that the chosen constructor created.
	 */
	public final void close()
	{
		try {
			if(dataIn != null)
				dataIn.close();
			if(dataOut != null)
				dataOut.close();
		} catch (IOException ex) {
		}
	}
}
