/*
 * Wraps a packet type byte around either an output stream for building outgoing data or an input
 * stream over received bytes; constructing an incoming packet of type 44 also reads a player
 * string and passes it to MessageHandler.
 */
package game6;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Packet {
	public byte type;
	
	ByteArrayOutputStream bytesOut = null;
	DataOutputStream dataOut = null;
	
	private ByteArrayInputStream bytesIn = null;
	DataInputStream dataIn = null;
	
	public Packet(){};
	
	// outgoing packet
	public Packet(byte type){
		
		this.type = type;
		// The 1024 is only the starting capacity; the buffer grows as more is written.
		bytesOut = new ByteArrayOutputStream(1024);
		dataOut = new DataOutputStream(bytesOut);
		
	}
	
	// incoming packet
	public Packet(byte type, byte[] data){	
		 
		this.type = type;
		bytesIn = new ByteArrayInputStream(data);
		dataIn = new DataInputStream(bytesIn);
		
		byte packetType = type;
		
		try 
		{
			// Parsing goes through this separate reader, so dataIn is not advanced and later reads
			// start at byte zero.
			ByteReader received = new ByteReader(data);
			String player;
			switch(packetType){
			case 44:
				// leading int is read and skipped
				received.getDataIn().readInt();
				player = received.getDataIn().readUTF();
				MessageHandler.handle(player);
				break;
				
			default:
				// Other types are only wrapped, with nothing handled here.
				return;
			}
		}
		
		catch (Exception ex) 
		{
		}
		
	}
	
	/**
	 * Reads four big-endian bytes and throws EOFException if fewer remain.
	 */
	public final int readInt() throws IOException {
		return this.dataIn.readInt();
	}
	
	public final DataInputStream getDataIn(){
		return dataIn;
	}
	
	public final DataOutputStream getDataOut(){
		return dataOut;
	}
	
	public final void close() {
		try {
			if (this.dataIn != null) this.dataIn.close();
			// Incoming packets have no output stream, so only the input is closed for them.
			if (this.dataOut == null) return;
			this.dataOut.close();
		}
		catch (IOException e) {
		}
	}
}
