/*
 * Keeps a static list of image records: writeImage writes each image's id as one byte to a
 * reader's store, then appends it, and findById and containsId scan the list for the first
 * matching id. clears nulls both statics, so cinitclone must run before the list is used again.
 */
package app.state5;

public final class ImageStore {

  public int      id;
  public String   name;
  public short[]  pixels;
  public int      width;
  public int      height;
  public static ImageList vClanImage;
  public static ImageIndex h_id_images;

  //###########        c l = 59        ##############
  static {
    Static.regClass(59);
    cinitclone();
  } 

  public static void cinitclone() {
    vClanImage = new ImageList("vClanImage");
    h_id_images = new ImageIndex("h id images");
  }

  public static void writeImage(ImageStore image) {
  	ImageReader reader = ImageReader.create();
    // Only the low byte is kept, so id 300 is written as 44.
    byte b = (byte)image.id;
    ImageFile file = null;
    try {
      file = new ImageFile((byte)-62);
      file.output.writeByte(b);
      reader.store.save(file);
    } catch(Exception e) {
      e.printStackTrace();
    } finally {
      file.close();
    };
    // Appended even when saving threw, since the exception is caught above.
    vClanImage.addElement(image);
  }

  public static ImageStore findById(byte id) {
    ImageStore image = null;
    ImageList vImages = vClanImage;
    for (int i = 0; i < vImages.size(); i++) {
      image = (ImageStore)vImages.elementAt(i);
      // The byte argument is sign-extended, so a stored id of 300 never matches 44.
      if (image.id == id)
        return image; 
    } 
    return null;
  }

  public static boolean containsId(int id) {
    for (int i = 0; i < vClanImage.size(); i++) {
      ImageStore image = (ImageStore)vClanImage.elementAt(i);
      if (image.id == id)
        return true; 
    } 
    return false;
  }

  public static void clears() {
    vClanImage = null;
    h_id_images = null;
  } 
    
}
