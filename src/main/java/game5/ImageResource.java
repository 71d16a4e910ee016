/*
 * Keeps a static list of clan images: store sends an image's id to the shared data stream as a
 * one-byte message and then appends the image to clanImages, findImage and containsId scan that
 * list for a matching id, and clears sets both lists to null.
 */
package game5;

public final class ImageResource
{

   public int width;
   public int id;
   public int height;
   public short[] pixels;
   public String name;

   static
   {
      Static.regClass(59);
      cinitclone();
   }

   public static void cinitclone()
   {
      clanImages = new ImageList("vClanImage");
      idImages = new IdImageList("h id images");
   }

   public static void store(ImageResource img)
   {
      DataStream dos = DataStream.getInstance();
      // The int id is narrowed to one byte, so an id of 200 is written as -56.
      byte image = (byte) img.id;
      Message bb = null;
      try
      {
         bb = new Message((byte) -62);
         bb.output.writeByte(image);

         dos.sink.write(bb);
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
      }
      finally
      {
         bb.close();
      }
      // The image is added even when sending threw, because the exception is caught above.
      clanImages.addElement(img);
   }

   public static ImageResource findImage(byte code)
   {
      for(int i = 0; i < clanImages.size(); i++)
      {
         ImageResource img = (ImageResource) clanImages.elementAt(i);
         // The byte code is sign-extended before comparing, so a stored id of 200 never matches.
         if(img.id == code)
         {
            return img;
         }
      }
      return null;
   }

   public static boolean containsId(int id)
   {
      for(int i = 0; i < clanImages.size(); i++)
      {
         ImageResource img = (ImageResource) clanImages.elementAt(i);
         if(img.id == id)
         {
            return true;
         }
      }
      return false;
   }

   public static void clears()
   {
      // Until cinitclone runs again, store, findImage and containsId throw NullPointerException.
      clanImages = null;
      idImages = null;
   }
   public static ImageList clanImages;
   public static IdImageList idImages;
}
