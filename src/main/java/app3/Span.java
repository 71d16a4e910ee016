/*
 * Mutable pair of int bounds, start and end, with no checks.
 */
package app3;

public final class Span {
  public int start;
  public int end;
}
