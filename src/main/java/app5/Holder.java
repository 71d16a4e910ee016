/*
 * Mutable record holding two integers and two Item arrays, with no methods.
 */
package app5;

public final class Holder 
{
   public int                first;
   public int                second;
   public Item[] primary;
   public Item[] secondary;


}
