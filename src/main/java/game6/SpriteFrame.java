/*
 * Pairs an image with position, index and kind; each constructor first calls
 * Engine.ensureInitialized.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class SpriteFrame {

    /** Bild. */
    public Image image;
    /**
     * Stays -1 from the empty constructor; the image constructor sets it to 0.
     */
    public long  pos     = -1;

    public int  index = 0;

    public byte kind = 1;

    public SpriteFrame() {
        Engine.ensureInitialized();
    }

    public SpriteFrame(Image image, byte kind) {
        Engine.ensureInitialized();
        this.image = image;
        this.pos   = 0;
        this.kind  = kind;
    }
}
