/*
 * Mutable holder for position, size and a count, all starting at zero.
 */
package game3;

public final class Metrics {

  public Metrics() {
  }

  public int x;
  public int y;
  public int width;
  public int height;
  public int count;
}
