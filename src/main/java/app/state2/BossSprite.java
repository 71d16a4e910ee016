/*
 * Pairs an image with frame, layer and last-tick state, and each constructor calls
 * Engine.ensureReady first.
 */
package app.state2;

import javax.microedition.lcdui.Image;

public final class BossSprite {
    public Image image;
    public long lastTick;
    public int frame;
    public byte layer;

	public BossSprite()
	{
		Engine.ensureReady();
		// With no image, lastTick starts at -1 and layer at 1, where the image constructor uses 0
		// and the given layer.
		this.lastTick = -1;
		this.frame = 0;
		this.layer = 1;
	}

	public BossSprite(final Image iImage, final byte layer)
	{
		Engine.ensureReady();
		this.lastTick = 0;
		this.image = iImage;
		this.layer = layer;
	}
}
