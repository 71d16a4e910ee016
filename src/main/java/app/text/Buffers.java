/*
 * Groups two short arrays and one byte array as public fields with no initializers.
 */
package app.text;

public final class Buffers
{

	public short shortBufferA[];
	public short shortBufferB[];
	public byte byteBuffer[];
}
