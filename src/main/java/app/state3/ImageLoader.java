/*
 * Loads an Image from a classpath resource by XOR-decoding its bytes with a repeating static key,
 * and falls back to creating the image straight from the same path when reading, decoding or image
 * creation fails. The static initializer registers the class and sets the key, and clears drops
 * it.
 */
package app.state3;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
	static {
		Static.regClass(0x0032);
		ImageLoader.cinitclone();
	}

	private static byte[] key;

	/**
	 * Cursor into key; each load call makes a fresh instance, so decoding always restarts at key
	 * index 0.
	 */
	private int keyPos;

	public static void cinitclone() {
		ImageLoader.key = new byte[] { 0, 0, 0, 0, 0, 0, 0 };
	}

	public static Image load(String imageName) {
		DataInputStream dataStream;
		byte[] imageData;

		Image image = null;
		String ilocator = "/x" + ResourceConfig.imageFolder + imageName;

		try {
			// A missing resource gives a null stream, and the resulting NullPointerException is
			// caught below so the fallback runs.
			dataStream = new DataInputStream(("").getClass().getResourceAsStream(ilocator));
			imageData = new byte[dataStream.available()];
			dataStream.read(imageData, 0, imageData.length);
			final ImageLoader dec = new ImageLoader();
			dec.keyPos = 0;
			// XOR the resource bytes with the repeating key
			for (int i = 0; i < imageData.length; i++) {
				imageData[i] = (byte) ((imageData[i] & 0xFF) ^ (ImageLoader.key[dec.keyPos++] & 0xFF));
				// Wraps the cursor: with the 7-byte key, index 7 becomes 0, so byte 8 uses key[0]
				// again.
				if (dec.keyPos >= ImageLoader.key.length)
					dec.keyPos %= ImageLoader.key.length;
			}
			image = Image.createImage(imageData, 0, imageData.length);
		} catch (final IOException iOException) {
		} catch (final IllegalArgumentException illegalArgumentException) {
		} catch (final NullPointerException nullPointerException) {
		}
		// Reached when any step above threw; an IOException here makes the method return null.
		if (image == null) {
			try {
				image = Image.createImage(ilocator);
			} catch (final IOException iOException) {
				return null;
			}
		}
		return image;
	}

	public static void clears() {
		// After this, a non-empty resource throws NullPointerException in the decode loop, so load
		// falls back to the raw path.
		key = null;
	}
}
