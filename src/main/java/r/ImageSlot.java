/*
 * Pairs an LCDUI Image with timestamp, state and kind fields; both constructors call
 * CreationHook.invoke first.
 */
package r;

import javax.microedition.lcdui.Image;

public final class ImageSlot {
    public Image image;
    /**
     * Stays -1 for the no-argument constructor; the image constructor sets 0.
     */
    public long timestamp = -1L;
    public int state = 0;
    public byte kind = 1;

    public ImageSlot() {
        // Shared hook run whenever a slot is created
        CreationHook.invoke();
    }

    public ImageSlot(Image image, byte kind) {
        CreationHook.invoke();
        this.image = image;
        this.timestamp = 0L;
        this.kind = kind;
    }
}
