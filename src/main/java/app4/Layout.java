/*
 * Holds shared static layout sizes and a colour palette; the static initialiser registers the
 * class, then fills them, and clears resets every value so cinitclone can fill them again.
 */
package app4;

public final class Layout
{
  public static int cellSize;
  public static int rowHeight;
  public static int columnWidth;
  public static int margin;
  public static int tileSize;
  
  public static int lineWidth;
  
  public static int[] palette;
  
  static
  {
    Static.regClass( 6 );
    
    cinitclone();
  }
    
  public static void cinitclone()
  {
    cellSize    = 17;
    rowHeight   = 24;
    columnWidth = 33;
    margin      = 36;
    
    tileSize = 40;
    lineWidth = 3;
      
    palette =
      new int[]{
      0x18b0f8,
      0x1d92b6,
      0x00a9e0,
      0xf8f870,
      0x18d89c,
      0x31E8F7,
      0x369493,
      0x6acead,
      0xDEB06B,
      0x82a7b8,
      0xF48B8C,
      0x101010,
      0xD4E6EB,
      0xE8F8F8,
      0x18D89C,
      0x282848,
      0x3E3E3E
    };
  }
  
  /**
   * After this call palette is null, so reading it fails until cinitclone runs again.
   */
  public static void clears()
  {
    cellSize = 0;
    rowHeight = 0;
    columnWidth = 0;
    margin = 0;
    tileSize = 0;
    lineWidth = 0;
    palette = null;
  }
  
}
