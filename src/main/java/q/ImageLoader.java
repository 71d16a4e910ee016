/*
 * Loads a named image resource from the path "/x" plus a configured prefix plus the name,
 * XOR-decodes its bytes against a repeating static key, and builds an Image from them. If reading,
 * decoding or image creation fails, it loads the same path directly as an image instead. After
 * clears() the key is null, so decoding any non-empty resource throws and only the direct load can
 * succeed.
 */
package q;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

    private static byte[] key;

    /**
     * Index of the key byte to use next; it wraps back to zero on reaching the key length.
     */
    private int keyPos = 0;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public static void cinitclone() {
        // repeating XOR key for the encrypted image resources
        key = new byte[]{0, 0, 0, 0, 0, 0, 0};
    }

    public static Image loadImage(String name) {
        byte[] resourceImage;
        int bufLen = -1;
        DataInputStream dis;
        String keyName = "/x" + Config.resourcePrefix + name;
        Image retImg = null;
        try {
            dis = new DataInputStream("".getClass().getResourceAsStream(keyName));
            // The buffer length is whatever available() reports, and the decode loop and
            // createImage both use that length.
            resourceImage = new byte[bufLen = dis.available()];
            dis.read(resourceImage, 0, bufLen);
            final ImageLoader il;
            (il = new ImageLoader()).keyPos = 0;
            // decode the resource with the repeating XOR key
            for (int i = 0; i < bufLen; ++i) {
                resourceImage[i] ^= key[il.keyPos++];
                // For example, with a seven-byte key, data byte 7 brings keyPos to 7, which wraps
                // to 0, so data byte 7 reuses key[0].
                if (il.keyPos >= key.length) {
                    il.keyPos = il.keyPos % key.length;
                }
            }
            retImg = Image.createImage(resourceImage, 0, bufLen);
        } catch (IOException ignored) {
        } catch (IllegalArgumentException ignored) {
        } catch (NullPointerException ignored) {
        }
        // fall back to loading the resource as a plain image
        if (retImg == null) {
            try {
                // Uses the same path as the decoded attempt and returns null if this load also
                // fails.
                retImg = Image.createImage(keyName);
            } catch (IOException ignore) {
                retImg = null;
            }
        }
        return retImg;
    }

    public static void clears() {
        key = null;
    }
}
