/*
 * Loads an image resource by reading its bytes, XOR-ing them with a repeating key and decoding the
 * result, falling back to loading the raw path directly. After clears nulls the key, decoding
 * throws and only the fallback runs.
 */
package m;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader
{
    static {
        Static.regClass(50);
        cinitclone();
    }
    private static byte[] key;
    private int index = 0;
    
    public static void cinitclone() {
        key = new byte[] { 0 }; // placeholder for the XOR key bytes
    }
    
    public static Image load(final String s) {
        Image image = null;
        // The same path is used by both the decoding attempt and the fallback.
        final String concat = new StringBuffer("/x").append(Resources.path).append(s).toString();
        try {
            DataInputStream stream;
            int available;
            final byte[] array = new byte[available = (stream = new DataInputStream("".getClass().getResourceAsStream(concat))).available()];
            stream.read(array, 0, available);
            // XOR the file contents with the repeating key
            ImageLoader decoder;
            (decoder = new ImageLoader()).index = 0;
            for (int i = 0; i < available; i++) {
                byte b = (byte) (key[decoder.index++] & 0xff ^ array[i] & 0xff);
                // Wraps the key index so the key repeats: with a three-byte key, the fourth data
                // byte reuses key byte zero.
                if (decoder.index >= key.length) {
                    decoder.index %= key.length;
                }
                array[i] = b;
            }
            image = Image.createImage(array, 0, available);
        }
        catch (IOException | IllegalArgumentException | NullPointerException ex) {}
        // Reached when the resource is missing or decoding fails; null is returned if this direct
        // load fails too.
        if (image == null) {
            try {
                image = Image.createImage(concat);
            }
            catch (IOException ex2) {
                return null;
            }
        }
        return image;
    }
    
    public static void clears() {
        ImageLoader.key = null;
    }
}
