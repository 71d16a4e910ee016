/*
 * Mutable holder for five public int counters, with no behaviour of its own.
 */
package app.text2;

public final class Counts {
  public int first;
  public int second;
  public int third;
  public int fourth;
  public int fifth;
}
