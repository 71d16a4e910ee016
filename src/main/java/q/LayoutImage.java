/*
 * Pairs an image with timestamp, count and flag fields, and records every construction through
 * Allocations.record().
 */
package q;

import javax.microedition.lcdui.Image;

public final class LayoutImage {

    public Image image;
    public long timestamp = -1L;
    public int count = 0;
    public byte flags = 1;

    public LayoutImage() {
        Allocations.record();
    }

    public LayoutImage(Image image,
                       byte flags) {
        Allocations.record();
        this.image = image;
        // Starts at 0 here, whereas the no-argument constructor keeps the -1 default.
        this.timestamp = 0L;
        this.flags = flags;
    }
}
