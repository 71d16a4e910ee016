/*
 * Mutable data holder with two int fields, count and size, and two Entry arrays, items and extras,
 * with no behaviour.
 */
package app3;

public final class Slot {
  public int count;

  public int size;

  public Entry[] items;

  public Entry[] extras;
}
