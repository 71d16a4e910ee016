/*
 * Mutable holder for a short code and two byte fields.
 */
package app3;

public final class Header {
  public short code;
  public byte flags;
  public byte level;
}
