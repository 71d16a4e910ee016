package state;

import javax.microedition.lcdui.Image;

/** Image entry with a timestamp, a state and a kind. */
public final class ImageEntry {
    public Image image;
    /**
     * Stays -1 after the no-argument constructor and becomes 0 after the two-argument one.
     */
    public long timestamp = -1L;
    public int state = 0;
    public byte kind = 1;
    public ImageEntry() {
        // Both constructors call ObjectCounter.increment once per instance.
        ObjectCounter.increment();
    }
    public ImageEntry(Image image, byte kind) {
        ObjectCounter.increment();
        this.image = image;
        this.timestamp = 0;
        this.kind = kind;
    }
}
