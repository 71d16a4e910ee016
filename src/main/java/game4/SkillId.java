/*
 * Wraps a short skill identifier in a mutable object set at construction.
 */
package game4;

public final class SkillId {
  public short id;

  public SkillId(short id) {
    this.id = id;
  }
}
