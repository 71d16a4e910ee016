/*
 * Keeps a static registry of image entries. persist sends an entry's id as a byte through the
 * store's service, then appends the entry to the shared vector that both lookups scan linearly;
 * clears nulls both collections, and cinitclone recreates them.
 */
package unnamed;

public final class ImageEntry
{
  static
  {
    Static.regClass(59);

    cinitclone();
  }

  public int id;
  public int width;
  public int height;
  public short[] pixels;

  public String label;
  public static NamedVector images;
  public static TagList idImages;

  public static void cinitclone()
  {
    images = new NamedVector("vClanImage");

    idImages = new TagList("h id images");
  }

  public static void persist(ImageEntry img)
  {
    ImageStore store = ImageStore.instance();

    // Ids above 127 wrap to negatives here, e.g. 200 becomes -56.
    byte id = (byte)img.id;

    ByteStream buf = null;
    try
    {
      buf = new ByteStream((byte)194);
      buf.out.writeByte(id);
      store.service.save(buf);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    finally
    {
      buf.close();
    }

    // The entry is added even when saving threw, since the exception is only printed.
    images.addElement(img);
  }

  public static ImageEntry findById(byte id)
  {
    for (int i = 0; i < images.size(); i++) {
      ImageEntry img = (ImageEntry)images.elementAt(i);
      if (img.id == id)
        return img;
    }
    return null;
  }

  public static boolean containsId(int id)
  {
    for (int i = 0; i < images.size(); i++) {
      ImageEntry img = (ImageEntry)images.elementAt(i);
      if (img.id == id)
        return true;
    }
    return false;
  }

  public static void clears()
  {
    images = null;
    idImages = null;
  }
}
