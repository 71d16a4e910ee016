/*
 * Loads a named image resource by XOR-decoding its bytes against a repeating static key, and falls
 * back to loading the same path as a plain image when reading, decoding or image creation fails.
 * The key is set when the class initializes and dropped by clears.
 */
package app3;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ResourceImages {
	/**
	 * Key position for the next byte; with a 7-byte key, byte 7 reuses key[0].
	 */
	private int index = 0;
	private static byte[] key;
	static {
		Static.regClass(50);
		cinitclone();
	}

	public static void cinitclone() {
		key = new byte[] { 0, 0, 0, 0, 0, 0, 0 }; // placeholder key
	}

	public static Image loadImage(final String name) {
		Image image = null;
		try {
			// The fallback on the plain path builds the same "/x" + prefix + name path.
			final DataInputStream stream = new DataInputStream("".getClass().getResourceAsStream("/x" + ResourceConfig.imagePrefix + name));
			final byte[] data = new byte[stream.available()];
			final int length = data.length;
			stream.read(data, 0, length);
			final ResourceImages decoder = new ResourceImages();
			decoder.index = 0;
			// XOR each byte with the repeating key
			for (int i = 0; i < data.length; ++i) {
				final int position = i;
				final byte encoded = data[i];
				final ResourceImages current = decoder;
				final byte decoded = (byte)(key[current.index++] ^ encoded);
				if (current.index >= key.length)
					current.index %= key.length;
				data[position] = decoded;
			}
			image = Image.createImage(data, 0, length);
		} catch (IOException | IllegalArgumentException | NullPointerException ignored) {}
		// fall back to loading the resource as a plain image
		if (image == null)
			try {
				image = Image.createImage("/x" + ResourceConfig.imagePrefix + name);
			} catch (IOException e) {
				// Returns null only when both the decoded and the plain load fail.
				return null;
			}
		return image;
	}

	public static void clears() {
		// After this, decoding in loadImage throws a caught NullPointerException, so only the
		// plain load runs.
		key = null;
	}
}
