/*
 * Keeps a static list of clan images that can be searched by id, and sends each written image's id
 * through the image source's store before adding the image to that list.
 */
package app.text;

public final class ImageData {
   public static ImageList clanImages;
   public static ImageIndex idImages;
   public int id;
   public int width;
   public int height;
   public String name;
   public short[] pixels;

   public static void initImages() {
      clanImages = new ImageList("vClanImage");
      idImages = new ImageIndex("h id images");
   }

   // Sends the image id as command -62, then keeps the image in the clan list.
   public static void writeImage(ImageData image) {
      ImageSource source = ImageSource.getInstance();
      // Only the low 8 bits are sent, so an id of 300 goes out as 44.
      byte id = (byte) image.id;
      ImageSource target = source;
      ImageWriter writer = null;

      try {
         (writer = new ImageWriter((byte) -62)).data.writeByte(id);
         target.store.save(writer);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         writer.close();
      }

      clanImages.addElement(image);
   }

   /**
    * Returns the first match in list order, or null.
    */
   public static ImageData findById(byte id) {
      for (int i = 0; i < clanImages.size(); ++i) {
         ImageData image;
         if ((image = (ImageData) clanImages.elementAt(i)).id == id) {
            return image;
         }
      }

      return null;
   }

   /**
    * Uses the same scan as findById but only reports whether a match exists.
    */
   public static boolean hasId(int id) {
      for (int i = 0; i < clanImages.size(); ++i) {
         if (((ImageData) clanImages.elementAt(i)).id == id) {
            return true;
         }
      }

      return false;
   }

   /**
    * initImages must run again before any other method here, since they all use clanImages.
    */
   public static void clears() {
      clanImages = null;
      idImages = null;
   }

   static {
      // Runs once when the class loads, so both lists exist before first use.
      Static.regClass(59);
      initImages();
   }
}
