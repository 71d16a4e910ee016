package game3;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ImageLoader {
  private static byte[] key;
  private int pos = 0;

  public static Image load(final String fn) {
    Image im = null;
    final String _fn = "/x"+Constants.RESOURCE_PREFIX+fn;
    try {
      final DataInputStream dis = new DataInputStream("".getClass().getResourceAsStream(_fn));
      final byte[] b = new byte[dis.available()];
      dis.read(b, 0, b.length);
      final ImageLoader l = new ImageLoader();
      l.pos = 0;
      // undo the repeating XOR applied to the packed resource
      for (int x = 0; x < b.length; x++) {
        // Each byte is XORed with the key byte at pos, cycling through the key so files longer
        // than the key still decode.
        final byte d = (byte) (key[l.pos++] & 0xff ^ b[x] & 0xff);
        if (l.pos >= key.length)
          l.pos %= key.length;
        b[x] = d;
      }
      im = Image.createImage(b, 0, b.length);
    } catch (IllegalArgumentException iae) {
      // fall back to loading the resource as a plain image below
    } catch (NullPointerException npe) {
      // fall back to loading the resource as a plain image below
    } catch (IOException ioe) {
      // fall back to loading the resource as a plain image below
    }
    // Reached when decoding failed or the stream was missing; the same path is retried as an
    // unencoded image.
    if (im == null)
      try {
        im = Image.createImage(_fn);
      } catch (IOException ioe) {
        // Callers must handle a null image.
        return null;
      }
    return im;
  }

  public static void clears() {
    // After this runs, load() throws NullPointerException on the key, which is caught, so images
    // load only through the plain fallback.
    ImageLoader.key = null;
  }

  static {
    Static.regClass(50);
    cinitclone();
  }

  public static void cinitclone() {
    // placeholder key bytes
    key = new byte[] { 0, 0, 0, 0, 0, 0, 0 };
  }

}
