/*
 * Holds a sprite image with its byte index and two numeric fields, all public.
 */
package game7;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {

  public Image image;
  public long res;
  public int count;
  public byte idx;

  public SpriteFrame() {
      app2.init();
    res = -1L;
    count = 0;
    idx = 1;
  }

  public SpriteFrame(Image image0, byte idx0)
  {
      app2.init();
    image = image0;
    // res starts at 0 here but at -1 from the no-argument constructor, where image stays null.
    res = 0L;
    idx = idx0;
  }
}
