/*
 * Three public ints; the constructor fills middle and third, first stays zero.
 */
package app.state2;

public final class Range {

  public int first;
  public int middle;
  public int third;

  public Range(int a, int b) {
    middle = a;
    third = b;
  }
}
