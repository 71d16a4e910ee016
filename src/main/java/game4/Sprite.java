/*
 * Pairs an image with an id, frame and current byte, reporting each construction to SpriteTracker.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class Sprite {
    public Image image;
    public long SpriteID;
    public int frame;
    public byte SpriteCurr;

    public Sprite() {
        this.SpriteID = (long) -1;
        this.frame = 0;
        this.SpriteCurr = (byte) 1;
        SpriteTracker.track();
    }

    public Sprite(Image image, byte curr) {
        this.SpriteID = (long) -1;
        this.frame = 0;
        this.SpriteCurr = (byte) 1;
        SpriteTracker.track();
        this.image = image;
        // Replaces the -1 id set above, so image-built sprites have id 0 while no-argument ones
        // keep -1.
        this.SpriteID = 0;
        this.SpriteCurr = curr;
    }
}
