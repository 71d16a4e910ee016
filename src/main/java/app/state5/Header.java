/*
 * Groups a short id with byte-sized kind and flags fields, all publicly mutable.
 */
package app.state5;

public final class Header {
  public short id;
  public byte kind;
  public byte flags;
}
