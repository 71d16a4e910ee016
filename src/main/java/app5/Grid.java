/*
 * Mutable record of a code, a title, three dimensions and a two-dimensional string array.
 */
package app5;

public final class Grid 
{
   public int       code;
   public String    title;
   public int       width;
   public int       height;
   public int       depth;
   public String[][] grid;


}
