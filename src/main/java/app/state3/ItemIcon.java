/*
 * Holds an image with a last-used stamp, an index and a mode byte; both constructors call
 * ImageCache.register().
 */
package app.state3;

import javax.microedition.lcdui.Image;

public final class ItemIcon {

    public Image icon;
    public long lastUsed;
    public int index;
    public byte mode;

    public ItemIcon() {
        this.lastUsed = -1L;
        this.index = 0;
        this.mode = 1;
        ImageCache.register();
    }

    public ItemIcon(Image image, byte newMode) {
        this.lastUsed = -1L;
        this.index = 0;
        this.mode = 1;
        ImageCache.register();
        this.icon = image;
        // Zero replaces the -1 set above, marking an icon created with an image.
        this.lastUsed = 0L;
        this.mode = newMode;
    }
}
