package game5;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
   // XOR key applied cyclically to the bytes of encrypted image resources
   private static byte[] key;
   private int keyIndex = 0;

   static {
      Static.regClass(50);
      cinitclone();
   }

   public static void cinitclone() {
      key = new byte[]{0, 0, 0, 0, 0, 0, 0};
   }

   public static Image loadImage(String name) {
      Image image = null;

      String path = new StringBuffer("/x").append(Config.imageDir).append(name).toString();

      try {
         DataInputStream stream;
         int length;
         // The buffer size comes from available(), so the whole resource is assumed readable at
         // once.
         byte[] data = new byte[length = (stream = new DataInputStream("".getClass().getResourceAsStream(path))).available()];
         stream.read(data, 0, length);
         ImageLoader loader;
         (loader = new ImageLoader()).keyIndex = 0;

         for (int i = 0; i < length; ++i) {
            int index = i;
            // Each byte is XORed with the next key byte, and the key index wraps so the key
            // repeats over the whole resource.
            byte decoded = (byte)(key[loader.keyIndex++] & 255 ^ data[i] & 255);
            if (loader.keyIndex >= key.length) {
               loader.keyIndex = loader.keyIndex % key.length;
            }

            data[index] = decoded;
         }

         image = Image.createImage(data, 0, length);
      } catch (IOException e) {
         // Captura e ignora a exceção IOException
      } catch (IllegalArgumentException e) {
         // Captura e ignora a exceção IllegalArgumentException
      } catch (NullPointerException e) {
         // Captura e ignora a exceção NullPointerException
      }

      // If the resource is missing, fails to read or does not decode into an image, the path is
      // loaded again as a plain image file.
      if (image == null) {
         try {
            image = Image.createImage(path);
         } catch (IOException e) {
            return null;  // Retorna null se houver erro
         }
      }

      return image;
   }

   public static void clears() {
      // After this call, decoding throws NullPointerException, so every image goes through the
      // plain-load fallback.
      key = null;
   }
}
