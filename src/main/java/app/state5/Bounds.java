/*
 * Holds four edge coordinates plus one extra integer, all public, mutable and unvalidated.
 */
package app.state5;

public final class Bounds {
  public int left;
  public int top;
  public int right;
  public int bottom;
  public int extra;
}
