/*
 * Keeps a static list of image entries and sends each newly registered entry's id over a
 * connection before adding it to that list. Lookups scan the list in order by id. clears nulls
 * both lists, so cinitclone must rebuild them before further calls.
 */
package game;

public final class ImageEntry {
  public int id;
  
  public String name;
  
  public short[] pixels;
  
  public int width;
  
  public int height;
  
  public static NamedList images;
  
  public static IdImageList idImages;
  
  static {
    Static.regClass(59);
    cinitclone();
  }
  
  public static void cinitclone() {
    images = new NamedList("vClanImage");
    idImages = new IdImageList("h id images");
  }
  
  public static void register(ImageEntry entry) {
    Connector conn = Connector.open();
    // Only the low 8 bits of the id are sent, so id 300 goes out as 44.
    byte b = (byte) entry.id;
    Connector copy = conn;
    Channel channel = null;
    // message -62 carries the image id over the connection
    try {
      (channel = new Channel((byte) -62)).output
        .writeByte(b);
      copy.session.send(channel);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      channel.close();
    } 
    // The entry is still added when sending fails, because the exception is caught above.
    images.addElement(entry);
  }
  
  public static ImageEntry findById(byte imageId) {
    for (int i = 0; i < images.size(); i++) {
      ImageEntry imageEntry;
      // The byte argument is sign-extended, so only ids from -128 to 127 can match.
      if ((imageEntry = (ImageEntry)images.elementAt(i)).id == imageId)
        return imageEntry; 
    } 
    return null;
  }
  
  public static boolean containsId(int imageId) {
    for (int i = 0; i < images.size(); i++) {
      if (((ImageEntry)images.elementAt(i)).id == imageId)
        return true; 
    } 
    return false;
  }
  
  public static void clears() {
    images = null;
    idImages = null;
  }
}
