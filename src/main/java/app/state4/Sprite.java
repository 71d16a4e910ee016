/*
 * Holds an image with a handle, frame number and mode byte, and each constructor calls
 * SpriteSupport.reset() before assigning its fields.
 */
package app.state4;

import javax.microedition.lcdui.Image;

public final class Sprite {

    // =========================  REGION: Declarations  =========================

    public long handle;
    public int frame;
    public byte mode;
    public Image image;

    // =========================  REGION: Public API  =========================

    public Sprite() {
        SpriteSupport.reset();
        // Without an image, handle starts at -1 and mode at 1, and image stays null.
        this.handle = -1L;
        this.frame = 0;
        this.mode = 1;
    }

    public Sprite(Image image,
              byte mode) {
        SpriteSupport.reset();
        this.image = image;
        // Handle starts at 0 here rather than -1, and frame keeps its default of 0.
        this.handle = 0L;
        this.mode = mode;
    }
}
