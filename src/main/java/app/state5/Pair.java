/*
 * Holds two public, mutable integers, with no constraint linking one to the other.
 */
package app.state5;

public final class Pair {
  public int first;
  public int second;
}
