/*
 * Holds one short value, set by the constructor and publicly writable afterwards.
 */
package k;

public final class SkillCode {
   public short value;

   public SkillCode(short v) {
      this.value = v;
   }
}
