/*
 * Holds size and count values; the constructor leaves width at zero.
 */
package app;

public final class Metrics {
  public int width;
  public int height;
  public int count;

  public Metrics(
      int height0,
      int count0 ) {
    height = height0;
    count = count0;
  }
}
