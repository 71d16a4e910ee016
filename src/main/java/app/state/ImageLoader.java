package app.state;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

  public static Image getImage(String name) {
    Image image = null;
    // The path is "/x" followed by ResourceConfig.imagePrefix and the given name.
    String path = new StringBuffer("/x").append(ResourceConfig.imagePrefix).append(name).toString();
    try {
      DataInputStream s = new DataInputStream("".getClass().getResourceAsStream(path));
      // The buffer is sized from available() and filled by a single read before decoding.
      byte[] buffer = new byte[s.available()];
      s.read(buffer, 0, buffer.length);
      (new ImageLoader()).decrypt(buffer);
      // An IOException, IllegalArgumentException or NullPointerException above leaves image null,
      // which triggers the fallback below.
      image = Image.createImage(buffer, 0, buffer.length);
    } catch (IOException e) {
    } catch (IllegalArgumentException e) {
    } catch (NullPointerException e) {
    }
    // fall back to loading the resource as a plain image
    if (image == null) {
      try {
        image = Image.createImage(path);
      } catch (IOException e) {
        // Null is returned only when both loading attempts fail.
        return null;
      }
    }
    return image;
  }

  /**
   * Decodes in place by XORing each byte with the key, cycling through it; with a seven-byte key,
   * byte 9 uses key[2].
   */
  private void decrypt(byte[] data) {
    // The index is reset so every call starts at key[0].
    keyIndex = 0;
    for (int i = 0; i < data.length; ++i) {
      data[i] ^= (byte) (key[keyIndex++] & 255);
      if (keyIndex >= key.length) {
        keyIndex %= key.length;
      }
    }
  }

  private int keyIndex;

  private static byte[] key;

  public static void cinitclone() {
    // placeholder key
    key = new byte[] {0, 0, 0, 0, 0, 0, 0};
  }
  
  /**
   * After this, decrypt throws NullPointerException, which getImage catches, so images load
   * through the fallback until cinitclone runs again.
   */
  public static void clears() {
    key = null;
  }

  static {
    Static.regClass(50);
  }

  static {
    cinitclone();
  }

}
