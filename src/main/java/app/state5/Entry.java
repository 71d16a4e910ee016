/*
 * Plain holder of a public byte tag and an int count.
 */
package app.state5;

public final class Entry {
  public byte tag;
  public int count;
}
