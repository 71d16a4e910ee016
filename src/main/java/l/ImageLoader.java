/*
 * Loads an image by reading a resource's bytes, XORing them with a repeating static key and
 * decoding the result, and falls back to decoding the resource directly if that fails. cinitclone
 * sets the key and clears nulls it.
 */
package l;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
    // Placeholder XOR key applied to the resource bytes
    private static byte[] key;
    
    private int position = 0;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
        key = new byte[]{0, 0, 0, 0, 0, 0, 0};
    }

    public static Image load(String name) {
        byte[] data;
        Image image = null;
        // With folder "img/" and name "a.png" the path is "/ximg/a.png".
        String path = new StringBuffer("/x").append(ResourcePaths.folder).append(name).toString();
        try {
            DataInputStream stream = new DataInputStream("".getClass().getResourceAsStream(path));
            data = new byte[stream.available()];
            byte[] bytes = data;
            int available = bytes.length;
            stream.read(bytes, 0, available);

            // XOR the resource bytes with the repeating key
            ImageLoader dec = new ImageLoader();
            dec.position = 0;
            for (int i = 0; i < bytes.length; i++) {
                int index = i;
                byte b = bytes[i];
                byte key_byte = key[dec.position++];
                byte new_b = (byte) ((b) ^ (key_byte));
                // With seven key bytes, position reaches 7 after byte 6 and wraps to 0, so byte 7
                // reuses key[0].
                if (dec.position >= key.length) {
                    dec.position = (dec.position % key.length);
                }
                bytes[index] = new_b;
            }

            data = bytes;
            image = Image.createImage(data, 0, data.length);
        } catch (IOException e) {
        } catch (IllegalArgumentException e) {
        } catch (NullPointerException e) {
        }

        // Fall back to loading the resource as a plain image
        if (image == null) {
            // Reached after any caught failure, including a null key after clears(); an
            // IOException here returns null.
            try {
                image = Image.createImage(path);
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
