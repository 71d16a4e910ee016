/*
 * Reads an image resource fully into memory, XORs each byte with a static key that repeats, and
 * builds an Image from the decoded bytes. If that fails with an IO, argument or null error, it
 * loads the same path directly. The key is set when the class initializes and is dropped by
 * clears.
 */
package game4;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageCipher {
   private static byte[] KEY;
   private int position;

   static {
      Static.regClass(50);
      cinitclone();
   }

   public ImageCipher() {
      this.position = 0;
   }

   public static void cinitclone() {
      // placeholder for the resource XOR key
      KEY = new byte[]{0, 0, 0, 0, 0, 0, 0};
   }

   public static Image loadImage(String name) {
      Image image = null;
      String path = new StringBuffer("/x").append(ResourcePaths.IMAGE_FOLDER).append(name).toString();

      try {
         DataInputStream stream;
         int available;
         byte[] data = new byte[available = (stream = new DataInputStream("".getClass().getResourceAsStream(path))).available()];
         stream.read(data, 0, available);
         ImageCipher cipher;
         (cipher = new ImageCipher()).position = 0;

         // each byte is XORed with the repeating key
         for(int i = 0; i < available; ++i) {
            byte encoded = data[i];
            // position walks through KEY. With the 7-byte key, byte 7 of the data uses KEY[0]
            // again.
            byte decoded = (byte)(KEY[cipher.position++] & 255 ^ encoded & 255);
            // Wraps the index once it reaches the key length, so 7 becomes 0.
            if(cipher.position >= KEY.length) {
               cipher.position %= KEY.length;
            }

            data[i] = decoded;
         }

         image = Image.createImage(data, 0, available);
      } catch (IOException ioException) {
         ;
      } catch (IllegalArgumentException argumentException) {
         ;
      } catch (NullPointerException nullException) {
         ;
      }

      // Covers failed decoding and a nulled key. After clears, the KEY access throws
      // NullPointerException, which is caught above.
      if(image == null) {
         try {
            return Image.createImage(path);
         } catch (IOException fallbackException) {
            return null;
         }
      } else {
         return image;
      }
   }

   /**
    * Calls to loadImage after this fall back to loading the path directly.
    */
   public static void clears() {
      KEY = null;
   }
}
