/*
 * Keeps a mode given as a byte in a mutable int field.
 */
package game3;

public final class Mode {

  public Mode(byte value) {
    this.mode = value;
  }

  public int mode;
}
