/*
 * Plain mutable record of five ints; both constructors set only first and second.
 */
package k;

public final class Bounds {
  public int first;
  public int second;
  public int third;
  public int fourth;
  public int fifth;

  public Bounds() {
    this.first = 0;
    this.second = 0;
  }

  public Bounds(int a, int b) {
    this.first = a;
    this.second = b;
  }
}
