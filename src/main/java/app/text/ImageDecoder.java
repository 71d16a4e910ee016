/*
 * Loads an image resource from a path built with a fixed folder prefix, XORing each byte with a
 * repeating key before creating the image from the result. If reading or decoding fails, it
 * retries the same path as a plain image resource, and returns null when that also fails.
 */
package app.text;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageDecoder
{
    // XOR key applied to the bytes of packed image resources
    private static byte[]    kek;
    /**
     * Next key position; each load uses a fresh instance, so every image starts at key byte zero.
     */
    private int index = 0;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void clears() {
        // Afterwards loadImage throws on kek.length, which is caught, so it uses plain loading
        // until cinitclone runs again.
        kek = null;
    }

    public static void cinitclone() {
        kek = new byte[]{0, 0, 0, 0, 0, 0, 0};
    }

    public static Image loadImage(String n) {
        String img = new StringBuffer("/x").append(ResourcePaths.folder).append(n).toString();
        Image im = null;
        try {
            DataInputStream d = new DataInputStream("".getClass().getResourceAsStream(img));
            // The whole resource is assumed available at once; this count sizes both the buffer
            // and the image data.
            int l = d.available();
            byte[]  b = new byte[l];
            d.read(b, 0, l);
            ImageDecoder decoder = new ImageDecoder();
            int k = 0;
            final int kl = kek.length;
            for(int i = 0; i < l; i++) {
                final byte x = b[i];
                k = kek[decoder.index++]&0xff;
                k ^= x&0xff;
                // Wraps the position at the key length, so with this 7-byte key, data byte 7
                // reuses key byte 0.
                if(decoder.index >= kl) decoder.index %= kl;
                b[i] = (byte)k;
            }
            im = Image.createImage(b, 0, l);
        }
        catch (IOException | NullPointerException | IllegalArgumentException e) { }
        // fall back to loading the resource as a plain image
        if(im == null) {
            try {
                im = Image.createImage(img);
            } catch (IOException e) {
                return null;
            }
        }
        return im;
    }
}
