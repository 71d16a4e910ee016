/*
 * Holds an Image with key, count and flags; both constructors call ImageTracker.track.
 */
package app.text2;

import javax.microedition.lcdui.Image;

public final class TextImage {
	public Image image;
	public long key = -1L;
	public int count = 0;
	public byte flags = 1;

	public TextImage() {
		ImageTracker.track();
	}

	public TextImage(Image image, byte flags) {
		ImageTracker.track();
		this.image = image;
		// Image-backed instances get key 0, unlike the default -1.
		this.key = 0L;
		this.flags = flags;
	}
}
