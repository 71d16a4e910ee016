/*
 * Bundles an Image with an id, flags and alpha byte; both constructors report each new instance to
 * ImageTracker.
 */
package app.state5;

import javax.microedition.lcdui.Image;

public final class ImageHolder
{
  public Image image;
  /**
   * Stays -1 unless the two-argument constructor sets it to 0.
   */
  public long id = -1L;
  public int flags = 0;

  public byte alpha = 1;

  public ImageHolder() {
    ImageTracker.trackInstance();
  }

  public ImageHolder(Image sourceImage, byte initialAlpha)
  {
    ImageTracker.trackInstance();
    image = sourceImage;
    id = 0L;
    alpha = initialAlpha;
  }
}
