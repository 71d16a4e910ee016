package app.state5;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public final class ImageLoader
{
	private int keyIndex;
	private static byte[] xorKey;
	public static void cinitclone() {
		
		// XOR key for the encoded image resources; replace with the real key bytes
		xorKey = new byte[] { 0, 0, 0, 0, 0, 0, 0 };
	}
	
	
	static {
		Static.regClass(50);cinitclone();
		
	}
	
	public ImageLoader() {
		
		this.keyIndex = 0;
		
	}
	
	public static Image load(final String name) {
		Image result = null;
		final String keyedName = new StringBuffer("/x").append(ResourcePaths.imagePrefix).append(name).toString();
		try {
			final InputStream is = "".getClass().getResourceAsStream(keyedName);
			final DataInputStream dis = new DataInputStream(is);
			final byte[] imageData = new byte[dis.available()];
			dis.read(imageData, 0, imageData.length);
			final ImageLoader i = new ImageLoader();
			i.keyIndex = 0;
			// Decode the resource by XOR with the repeating key
			for(int b = 0; b < imageData.length; ++b) {
				// Each byte is XORed with the key byte at keyIndex, and the index wraps so the key
				// repeats: with a 7-byte key, byte 7 uses key byte 0 again.
				imageData[b] = (byte)((imageData[b] & 0xFF ^ xorKey[i.keyIndex++] & 0xFF) & 0xFF);
				int lenCheck = xorKey.length;
				if(i.keyIndex >= lenCheck) {
					i.keyIndex %= lenCheck;
				}
			}
			result = Image.createImage(imageData, 0, imageData.length);
		}
		catch (IOException | IllegalArgumentException | NullPointerException e) {
			// Any read, decode or null failure leaves result null so the plain-image fallback
			// below still runs.
			result = null;
		}
		// Fall back to loading the resource as a plain image
		if (result == null) {
			try {
				// Uses the same "/x" plus prefix path, treating the resource as an unencoded
				// image.
				result = Image.createImage(keyedName);
			}
			catch (IOException ex) {
				result = null;
			}
		}
		return result;
	}
	
	public static void clears() {
        // After this, loading non-empty data throws NullPointerException, which is caught, so only
        // the plain fallback can succeed.
        xorKey = null;
	}
	
}
