/*
 * Plain holder of one public short and two public byte fields, with no methods or checks.
 */
package game3;

public final class Config
{
  public short code;
  public byte mode;
  public byte flags;
}
