/*
 * Holds one public, mutable short identifier set by the constructor.
 */
package app.text;

public final class Skill {

  public short id;

  public Skill(short id) {
    this.id = id;
  }
}
