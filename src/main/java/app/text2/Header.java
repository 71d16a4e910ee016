/*
 * Plain mutable record of one short code and two byte fields.
 */
package app.text2;

public final class Header {
  public short code;
  public byte flags;
  public byte kind;
}
