/*
 * Holds an image with a stamp, index and level; each constructor calls Defaults.applyDefaults()
 * before assigning fields.
 */
package app.text;

import javax.microedition.lcdui.Image;

public final class ImageSlot
{
    public Image image;
    
    public long stamp = -1L;
    
    public int index = 0;
    
    public byte level = 1;
    
    public ImageSlot()
    {
        Defaults.applyDefaults();
    }
    
    public ImageSlot(
            Image imageIn,
            byte levelIn)
    {
        Defaults.applyDefaults();
        
        image = imageIn;
        // Supplying an image sets stamp to 0; the no-argument constructor leaves it at -1.
        stamp = 0L;
        level = levelIn;
    }
}
