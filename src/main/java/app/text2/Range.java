/*
 * Mutable pair of public int bounds, low and high, with no behaviour.
 */
package app.text2;

public final class Range {
  public int low;
  public int high;
}
