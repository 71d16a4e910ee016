package app3;

// Mutable holder for a byte value
public final class ByteWrapper {
  public int value;
  /**
   * The byte is sign-extended into the int field, so negative bytes stay negative.
   */
  public ByteWrapper(byte v) { this.value = v; }
}
