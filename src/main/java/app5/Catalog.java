/*
 * A mutable record of public fields with no behaviour of its own, plus a static lookup that maps a
 * small integer key to one of three Labels constants.
 */
package app5;

public final class Catalog 
{
   public int       id;
   public short     mode;
   public short     flags;
   public short     level;
   public String    label;
   public byte      code;
   public String    title;
   public int       offset;
   public int       length;
   public int       start;
   public int       end;
   public String    summary;

   
   // Text for keys 0 to 2; any other key gives an empty string.
   public static String lookup(int key)
   {
      if(key==0) return Labels.ZERO;
      if(key==1) return Labels.ONE;
      if(key==2) return Labels.TWO;
      return "";
   }


}
