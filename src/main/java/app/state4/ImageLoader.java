/*
 * Loads an image resource from a path built from a fixed prefix, the configured folder and the
 * name, XOR-decodes its bytes with a static key, and builds the image from them. If any step
 * fails, it loads the same path as an ordinary image, so load depends on cinitclone having set the
 * key first.
 */
package app.state4;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
   private static byte[] key;
   private int index = 0;

   static {
      Static.regClass(50);
      // Runs at class load so the key is ready before the first call to load.
      cinitclone();
   }

   public static void cinitclone() {
      // XOR key applied cyclically to encoded image resources
      key = new byte[]{0, 0, 0, 0, 0, 0, 0};
   }

   public static Image load(String name) {
      Image image = null;
      String imgPath = new StringBuffer("/x").append(PathConfig.imageFolder).append(name).toString();

      // A missing resource gives a null stream, which fails at available() with a
      // NullPointerException; this, like a decode or format error, only leaves image null.
      try {
         DataInputStream version = new DataInputStream(
            "".getClass().getResourceAsStream(imgPath));
         // The buffer is sized by available(), the byte count the stream reports as readable
         // without blocking.
         int imgSize = version.available();
         byte[] data = new byte[imgSize];
         version.read(data, 0, imgSize);
         ImageLoader encryptor = new ImageLoader();
         // Each image is decoded starting from the first key byte.
         encryptor.index = 0;

         // decode the resource bytes in place with the repeating key
         for(int i = 0; i < imgSize; ++i) {
            data[i] = (byte)(data[i] & 255 ^ encryptor.key[encryptor.index++]
               & 255);
            // With a seven-byte key, index 7 wraps to 0, so data[7] uses key[0] again.
            if (encryptor.index >= encryptor.key.length) {
               encryptor.index %= encryptor.key.length;
            }
         }

         image = Image.createImage(data, 0, imgSize);
      } catch (IOException e) {
      } catch (IllegalArgumentException e) {
      } catch (NullPointerException e) {
      }

      // fall back to loading the resource as a plain image
      if (image == null) {
         try {
            image = Image.createImage(imgPath);
         } catch (IOException e) {
            // Both attempts failed, so the caller gets null.
            return null;
         }
      }

      return image;
   }

   public static void clears() {
      // After this, load's decoding step fails until cinitclone runs again.
      key = null;
   }
}
