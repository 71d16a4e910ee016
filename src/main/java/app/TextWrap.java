/*
 * Draws a one-line label inside a box and, when the measured text is wider than the box, animates
 * it as a marquee, advancing one step per call. All animation state is static and shared, so only
 * one label animates at a time.
 */
package app;

import app.main.Config;

public final class TextWrap
{
  private static String text;
  private static int lineCount;
  private static int column;
  private static int width;
  private static boolean wrapped;

  static
  {
    Static.regClass(48);
    cinitclone();
  }


  public static void cinitclone()
  {
    text = "";
  }


  public static void layout(final Canvas g, final String text, 
    final int x, final int y, final int maxWidth, final int height, final TextRenderer label)
  {
    // A new string or a changed measured width restarts the animation from the left edge.
    if (width != label.measure(text) || TextWrap.text == null || !TextWrap.text.equals(text)) 
    {
      TextWrap.text = text;
      column = 0;
      width = label.measure(text);
      wrapped = false;
      lineCount = 0;
    }

    g.draw(x, y, maxWidth, height);

    // text wider than the area is drawn left aligned and scrolled, otherwise centered
    if (width > maxWidth)
    {
      label.draw(g, text, x - column, y, 0);
    }
    else
    {
      label.draw(g, text, x + (maxWidth / 2), y, 2);
    }
    
    Config.update(g);
    
    if (width > maxWidth)
    {
      if (!wrapped)
      {
        // wait 50 frames, then scroll until the text has left the area
        lineCount++;
        
        if (lineCount > 50)
        {
          column++;
          
          if (column >= width)
          {
            lineCount = 0;
            // This puts the text to the right of its start: with maxWidth 100, column becomes -70.
            column = -maxWidth + 30;
            wrapped = true;
          }
        }
      }
      else
      {
        // slide the text back in and hold it for 50 frames
        if (column < 0)
        {
          // Steps grow as the gap closes: with maxWidth 100, column goes -70, -55, -33, 0.
          final int border = (maxWidth + column) >> 1;
          
          column += border;
        }
        
        if (column > 0)
        {
          column = 0;
        }
        
        if (column == 0)
        {
          lineCount++;
          
          if (lineCount == 50)
          {
            lineCount = 0;
            wrapped = false;
          }
        }
      }
    }    
  }


  /**
   * Restarts the animation but keeps the cached string and width.
   */
  public static void reset()
  {
    column = 0;
    lineCount = 0;
    wrapped = false;
  }


  /**
   * Also drops the cached string, so the next layout call remeasures the text.
   */
  public static void clears()
  {
    column = 0;
    lineCount = 0;
    width = 0;
    wrapped = false;
    text = null;    
  }
}
