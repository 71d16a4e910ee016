/*
 * Keeps a static registry of clan images: register sends a -62 message with the image id through
 * the loader, then appends the image, and findById and hasId scan the list in order. clears nulls
 * both collections, so cinitclone must run again before other calls.
 */
package game6;

public final class ClanImage {

   public int id;
   public String name;
   public short[] pixels;
   public int width;
   public int height;
   public static ImageList images;
   public static ImageSet hIdImages;

   static {
      Static.regClass(59);
      cinitclone();
   }

   public static void cinitclone() {
      images = new ImageList("vClanImage");
      hIdImages = new ImageSet("h id images");
   }

   public static void register(ClanImage image) {
      ImageLoader loader = ImageLoader.getInstance();
      // Only the low eight bits go out, so id 300 is sent as 44.
      byte b = (byte)image.id;
      ImageLoader loader1 = loader;
      ImageStream stream = null;
      try {
         // message of type -62 carrying the image id
         stream = new ImageStream((byte)-62);
         stream.pixels.writeByte(b);
         loader1.pixels.write(stream);
      }
      catch(Exception e) {
         e.printStackTrace();
      }
      finally {
         stream.close();
      }
      images.addElement(image);
   }

   /**
    * The byte is sign-extended, so findById((byte)200) seeks -56 and misses a stored id 200.
    */
   public static ClanImage findById(byte id) {
      int i = 0;
      ClanImage image;
      for(; i < images.size(); ++i) {
         if((image = (ClanImage)images.elementAt(i)).id == id) {
            return image;
         }
      }
      return null;
   }

   public static boolean hasId(int id) {
      for(int i = 0; i < images.size(); ++i) {
         if(((ClanImage)images.elementAt(i)).id == id) {
            return true;
         }
      }
      return false;
   }

   public static void clears() {
      images = null;
      hIdImages = null;
   }
}
