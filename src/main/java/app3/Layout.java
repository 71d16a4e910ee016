/*
 * Plain data record for an offset, a size and a flags value.
 */
package app3;

public final class Layout {
  public int offsetX;
  public int offsetY;
  public int width;
  public int height;
  public int flags;
}
