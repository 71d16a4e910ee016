/*
 * Mutable data holder for a grid's code, name, width, height, depth and two-dimensional string
 * table, with no behaviour.
 */
package app3;

public final class Grid {
  public int code;
  public String name;
  public int width;
  public int height;

  public int depth;

  public String[][] table;
}
