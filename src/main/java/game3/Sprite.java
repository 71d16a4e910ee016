/*
 * Pairs an LCDUI Image with a frame index, a kind byte and a last-update time that starts at -1,
 * or at 0 when an image is given.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class Sprite {

    public Image image;

    public long lastUpdate = -1L;

    public int frame = 0;

    public byte kind = 1;

    public Sprite() {
        Engine.ensureInit();
    }

    public Sprite(Image image, byte kind) {
        // Chains to the no-argument constructor so Engine.ensureInit runs before any field is
        // assigned.
        this();
        this.image = image;
        this.lastUpdate = 0;
        this.kind = kind;
    }

}
