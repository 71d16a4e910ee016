/*
 * Loads an image resource at a path built from "/x", ResourceConfig.resourceRoot and the given
 * name, undoing a byte-wise XOR with the static key before decoding. The static initializer fills
 * the key through cinitclone, and clears sets it to null, after which decoding throws a
 * NullPointerException that load catches.
 */
package n;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader
{
    private static byte[] key;
    private int keyIndex = 0;
    
    public static void cinitclone() {
        key = new byte[] { -22, 2, 12, 4, 5, 2, -10 };
    }
    
    // Image resources are XOR-encoded with a repeating key; if decoding fails the
    // resource is loaded as a plain image instead.
    public static Image load(final String s) {
        Image image = null;
        final String path = new StringBuffer("/x").append(ResourceConfig.resourceRoot).append(s).toString();
        try {
            final int length;
            final DataInputStream dataInputStream = new DataInputStream("".getClass().getResourceAsStream(path));
            final byte[] array = new byte[length = dataInputStream.available()];
            dataInputStream.read(array, 0, length);
            final ImageLoader decoder = new ImageLoader();
            // Each call decodes from the key's first byte, so every resource starts at the same
            // key offset.
            decoder.keyIndex = 0;
            for (int i = 0; i < length; ++i) {
                final int n = i;
                final byte b = array[i];
                final ImageLoader state = decoder;
                final byte decoded = (byte)(key[state.keyIndex++] & 0xFF ^ b & 0xFF);
                // Wraps the index after each use; with a seven-byte key, the eighth data byte
                // pairs with key[0] again.
                if (state.keyIndex >= key.length) {
                    state.keyIndex %= key.length;
                }
                array[n] = decoded;
            }
            image = Image.createImage(array, 0, length);
        }
        catch (IOException e) {}
        catch (IllegalArgumentException e) {}
        catch (NullPointerException e) {}
        // Also covers a missing resource, whose null stream fails before decoding.
        if (image == null) {
            try {
                image = Image.createImage(path);
            }
            catch (IOException e) {
                // Null means neither the decoded nor the plain load produced an image.
                return null;
            }
        }
        return image;
    }
    
    public static void clears() {
        ImageLoader.key = null;
    }
    
    static {
        Static.regClass(50);
        cinitclone();
    }
}
