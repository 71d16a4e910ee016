/*
 * Plain mutable holder of two byte fields and a short count.
 */
package app.state3;

public final class Record {
  public byte  level;
  public byte  kind;
  public short count;
}
