/*
 * Keeps a static list of images and a static image store, both created when the class initializes,
 * and offers id lookups over the list. saveImage sends the id in a record before adding the image,
 * findById and hasId scan the list in order, and clears sets both fields to null, so cinitclone
 * must run again before further use.
 */
package app.text2;

final public class Image {
   public static ImageStore idImages;
   public static ImageList clanImages;
   
   static { Static.regClass(59); cinitclone(); }
   
   public static void cinitclone() {
      clanImages = new ImageList("vClanImage");
      idImages = new ImageStore("h id images");
   }
   
   public int id;
   public short[] pixels;
   public int width;
   public int height;
   public String name;
   
   // Writes the image id to record -62, hands the record to the current context and then keeps the image in clanImages.
   public static void saveImage(Image img) {
      Context context = Context.current();
      // The record carries only the low byte of the id, so 200 is sent as -56.
      byte id = (byte)img.id;
      OutputRecord dos = null;
      try {
         dos = new OutputRecord((byte)-62);
         dos.out.writeByte(id);
         context.handler.write(dos);    
      } catch (Exception e) { e.printStackTrace(); 
      } finally { dos.close(); }
      
      clanImages.addElement(img);         
   }

   public static Image findById(byte id) {
      // Linear scan; the first image added with a matching id wins, and null means no match.
      for (int i=0;i<clanImages.size();i++) {
         Image img;
         if ( (img = (Image)clanImages.elementAt(i)).id == id )
       	   return img;
      }
      return null;
   }

   public static boolean hasId(int id) {
      for (int i=0;i<clanImages.size();i++)
         if ( ((Image)clanImages.elementAt(i)).id == id )
       	   return true;
      return false;
   }
   
   public static void clears() {
      clanImages = null;
      idImages = null;
   }
   
}
