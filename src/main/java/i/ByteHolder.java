/*
 * Mutable box holding a byte widened to int, sign kept.
 */
package i;

public final class ByteHolder
{
  public int value;

  public ByteHolder(byte paramByte)
  {
    this.value = paramByte;
  }
}
