/*
 * Loads an image resource at /x plus Ico.div plus the name, XOR-decoding its bytes with a
 * repeating key before building the image, and falls back to loading the undecoded resource if
 * that fails.
 */
package p;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

	private static byte[] key;

	static {
		Static.regClass(50);
		// Setting the key in cinitclone lets callers restore it after clears has set it to null.
		cinitclone();
	}

	public static void cinitclone() {
		key = new byte[]{-22, 2, 12, 4, 5, 2, -10};
	}

	private int pos;

	public static Image loadImage(final String name) {

		Image image = null;
		DataInputStream is = null;
		int size;
		byte[] dati;

		try {

			is = new DataInputStream("".getClass().getResourceAsStream(new StringBuffer("/x").append(Ico.div).append(name).toString()));
			dati = new byte[size = is.available()];
			is.read(dati, 0, dati.length);

			{
				final ImageLoader loader = new ImageLoader();

				loader.pos = 0;

				// XOR the resource bytes with the repeating key
				for (int i = 0; i < size; i++) {
					dati[i] = (byte) (key[loader.pos++] & 0xff ^ dati[i] & 0xff);

					// Wraps the key index, so data byte 7 uses key byte 0 again.
					if (loader.pos >= key.length) {
						loader.pos %= key.length;
					}

				}

			}

			image = Image.createImage(dati, 0, size);

		} catch (IOException | IllegalArgumentException | NullPointerException e) {}

		// A null image here means reading, decoding or creation threw, so the plain resource is
		// tried next.
		if (image == null) {
			try {
				image = Image.createImage(new StringBuffer("/x").append(Ico.div).append(name).toString());
			} catch (IOException e) {
				return null;
			}
		}

		return image;

	}

	public static void clears() {
		key = null;
	}

}
