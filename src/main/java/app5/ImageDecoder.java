/*
 * Loads an image resource whose bytes are XOR-decoded against a repeating static key before
 * Image.createImage builds it, falling back to loading the same path undecoded. The key is set
 * when the class initializes; after clears, decoding throws NullPointerException, which is caught,
 * so only the fallback runs.
 */
package app5;

import app.main12.Config;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageDecoder {
	static {
		Static.regClass(50);
		cinitclone();
	}
	
	public static void cinitclone() {
		key = new byte[] { -22, 2, 12, 4, 5, 2, -10 };
	}
	
	public static Image loadImage(String path) {
		int count;
		Image image = null;
        byte[] data;
		DataInputStream in;
		path = new StringBuffer("/x").append(Config.imagePrefix).append(path).toString();
		try {
			in = new DataInputStream("".getClass().
					getResourceAsStream(path));
            // available() is taken as the whole resource length and filled by one read.
            count = in.available();
			data = new byte[count];
			in.read(data, 0, count);
			ImageDecoder decoder = new ImageDecoder();
			decoder.pos = 0;
			// resource bytes are XOR-ed with the repeating key
			for (int i = 0; i < count; i++) {
				data[i] = (byte)(data[i] ^ decoder.nextKey());
			}
			image = Image.createImage(data, 0, data.length);
		}
		catch (IOException e) {
		}
		catch (IllegalArgumentException e) {
		}
		catch (NullPointerException e) {
		}
		// Reached when reading, decoding or createImage failed.
		if (image == null) {
			try {
				image = Image.createImage(path);
			}
			catch (IOException e) {
				return null;
			}
		}
		return image;
	}
	
	/**
	 * Returns key[pos] and wraps pos, so with this 7-byte key the eighth data byte reuses key[0].
	 */
	private byte nextKey() {
		byte out = key[pos++];
		if (pos >= key.length) {
			pos %= key.length;
		}
		return out;
	}
	
	public static void clears() {
		key = null;
	}
	
	private static byte[] key;
	private int pos = 0;
}
