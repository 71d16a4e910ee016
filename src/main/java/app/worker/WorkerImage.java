/*
 * Pairs an image with an index, layer and expiry; each constructor reports one allocation to
 * ResourceMonitor.
 */
package app.worker;

import javax.microedition.lcdui.Image;

public final class WorkerImage {
    public Image image;
    public int index = 0;
    public byte layer = 1;
    public long expiresAt = -1L;

    public WorkerImage() {
        ResourceMonitor.onAllocate();
    }

    public WorkerImage(Image image, byte layer) {
        ResourceMonitor.onAllocate();
        this.image = image;
        // Replaces the -1 default, so the two constructors leave different expiresAt values.
        this.expiresAt = 0L;
        this.layer = layer;
    }
}
