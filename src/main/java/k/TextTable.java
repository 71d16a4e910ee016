/*
 * Mutable record of numeric, text and flag fields, plus a static index-to-text lookup.
 */
package k;

public final class TextTable {
   public int code;
   public short low;
   public short mid;
   public short high;
   public String label;
   public byte flag;
   public String caption;
   public int first;
   public int second;
   public int third;
   public int fourth;
   public String note;

   // Returns the shared text for indices 0 to 2, otherwise an empty string.
   public static String lookup(int index) {
      if (index == 0) {
         // The static field is read on each call, so later changes to it are returned.
         return TextStrings.primaryText;
      }
      if (index == 1) {
         return TextStrings.secondaryText;
      }
      if (index == 2) {
         return TextStrings.tertiaryText;
      }
      // Negative or larger indices fall through here rather than throwing.
      return "";
   }
}
