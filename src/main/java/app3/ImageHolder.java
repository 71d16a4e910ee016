/*
 * Mutable holder of an Image plus time, count and kind; both constructors run Checker.check()
 * first.
 */
package app3;

import javax.microedition.lcdui.Image;

public final class ImageHolder {
  public Image image;
  
  public long time = -1L;
  
  public int count = 0;
  
  public byte kind = 1;

  public ImageHolder() {
    Checker.check();
  }

  public ImageHolder(Image image, byte kind) {
    Checker.check();
    this.image = image;
    // Zero here, versus -1 from the no-argument constructor.
    this.time = 0L;
    this.kind = kind;
  }
}
