/*
 * Holds two public mutable int values with no behavior.
 */
package app.state3;

public final class Pair {
  public int first, second;
}
