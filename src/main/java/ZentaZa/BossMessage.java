/*
 * Wraps one typed message: the type-only constructor opens a writable in-memory stream, while the
 * type-and-bytes constructor opens a readable stream over received bytes and dispatches type 44
 * payloads at once. close releases whichever stream exists.
 */
package ZentaZa;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 消息数据包装类
 */
public final class BossMessage {
	/**
	 * 数据输出流
	 */
	ByteArrayOutputStream outBytes = null;
	
	DataOutputStream dataOut = null;
	
	/** 数据输入流 */
	private ByteArrayInputStream inBytes = null;
	DataInputStream dataIn = null;
	
	/** 消息类型 */
	public byte type;

	public BossMessage() {
	}

	public BossMessage(byte type) {
		this.type = type;
		// 1024 is only the starting capacity; the buffer grows as data is written.
		outBytes = new ByteArrayOutputStream(1024);
		dataOut = new DataOutputStream(outBytes);
	}
	
	public BossMessage(byte type, byte[] byteContent)
	{
		this.type = type;
		
		inBytes = new ByteArrayInputStream(byteContent);
		dataIn = new DataInputStream(inBytes);
		byte servType = type;
		try {
			// dataIn itself is not read here, so it still starts at the first byte for callers.
			PayloadReader reader = new PayloadReader(byteContent);
			switch (servType) {
			// Type 44 expects an int followed by a modified-UTF-8 string, as written by writeUTF.
			case 44: {
				// 跳过前导整数，再读取消息正文
				reader.getDataIn().readInt();
				GMMessageQueueManager.onMessage(reader.getDataIn().readUTF());
				break;
			}
			default: {
				break;
			}
			}
		} catch (Exception ex) {
			
		}
	}
	
	public final int readInt() throws IOException {

		int i = dataIn.readInt();
		

		return i;
	}

	public final DataInputStream getDataIn() {
		return dataIn;
	}

	
	public final DataOutputStream getDataOut() {
		return dataOut;
	}
	
	
	public final void close() {
		try {
			if (dataIn != null) {
				dataIn.close();
			}

			// A message built for reading has no output stream and returns here.
			if (dataOut == null) {
				return;
			}
			dataOut.close();

		} catch (IOException e) {

		}
	}
}
