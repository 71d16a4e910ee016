/*
 * Wraps one short value in a mutable public field.
 */
package c;

public final class ShortKey {
  public short code;

  public ShortKey(short k) {
    code = k;
  }
}
