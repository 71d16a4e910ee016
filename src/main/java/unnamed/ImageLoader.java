/*
 * Loads an image resource from "/x" plus Config.imagePath plus the name, XORs every byte with a
 * repeating static key, and decodes the result. If reading or decoding throws an IOException,
 * IllegalArgumentException or NullPointerException, it decodes the raw resource path instead. The
 * static block registers the class and sets the key, and clears drops it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
	private static byte[] key;
	private int pos = 0;

	static {
		Static.regClass(50);
		cinitclone();
	}

	public static void cinitclone() {
		// placeholder XOR key
		key = new byte[]{0, 0, 0, 0, 0, 0, 0};
	}

	public static Image loadImage(String name) {
		Image image = null;
		String path = new StringBuffer("/x").append(Config.imagePath).append(name).toString();
		try {
			DataInputStream stream = new DataInputStream("".getClass().getResourceAsStream(path));
			int available = stream.available();
			byte[] data = new byte[available];
			stream.read(data, 0, available);
			ImageLoader loader = new ImageLoader();
			loader.pos = 0;
			// undo the XOR obfuscation with the repeating key
			for(int i = 0; i < available; ++i) {
				// pos walks the key and wraps at its length, so with a 7-byte key the byte at
				// index 9 uses key index 2.
				byte decoded = (byte)(ImageLoader.key[loader.pos++] & 0xff ^ data[i] & 0xff);
				if(loader.pos >= ImageLoader.key.length) {
					loader.pos %= ImageLoader.key.length;
				}
				data[i] = decoded;
			}
	
			image = Image.createImage(data, 0, available);
		}
		catch(IOException e) {
		}
		catch(IllegalArgumentException e) {
		}
		catch(NullPointerException e) {}
	
		// fall back to loading the resource as a plain image
		if(image == null) {
			try {
				// This retry also covers key being null after clears, which makes the loop throw a
				// caught NullPointerException.
				image = Image.createImage(path);
			}
			catch(IOException e) {
				return null;
			}
		}
	
		return image;
	}
	
	public static void clears() {
		key = null;
	}
}
