/*
 * Loads a bundled image by XORing every byte of the resource with a repeating seven-byte key and
 * decoding the result, falling back to loading the same path directly when that yields no image.
 * The key is set by the static initializer; after clears() nulls it, decoding throws a caught
 * NullPointerException, so only direct loading remains.
 */
package app;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
    static {
        Static.regClass(50);
        cinitclone();
    }

    private static byte[] key;
    private int keyIndex = 0;

    //初始化密钥
    public static void cinitclone() {
        key = new byte[]{-22, 2, 12, 4, 5, 2, -10};
    }

    //加载并解密图片
    public static Image loadImage(String name) {
        Image image = null;
        String path = new StringBuffer("/x").append(GameConfig.imageFolder).append(name).toString();
        try {
            DataInputStream stream;
            // A missing resource gives a null stream, so available() throws NullPointerException,
            // which the catch absorbs.
            int length = (stream = new DataInputStream("".getClass().getResourceAsStream(path))).available();
            byte[] data = new byte[length];
            stream.read(data, 0, length);
            ImageLoader decoder;
            (decoder = new ImageLoader()).keyIndex = 0;
            for (int i = 0; i < length; ++i) {
                // Example: at keyIndex 6 the seventh key byte is used and keyIndex becomes 7,
                // which the check below wraps to 0.
                byte decoded = (byte) ((key[decoder.keyIndex++] & 255) ^ data[i] & 255);
                if (decoder.keyIndex >= key.length) {
                    decoder.keyIndex %= key.length;
                }
                data[i] = decoded;
            }
            image = Image.createImage(data, 0, length);
        } catch (IOException | IllegalArgumentException | NullPointerException e) {
        }
        //解密失败时按未加密图片加载
        if (image == null) {
            try {
                // An IOException here means both attempts failed, so the caller gets null.
                image = Image.createImage(path);
            } catch (IOException e) {
                return null;
            }
        }
        return image;
    }

    //清除密钥
    public static void clears() {
        key = null;
    }
}
