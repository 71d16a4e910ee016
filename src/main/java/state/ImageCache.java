package state;

import r.TileSheet;

public final class ImageCache
{
    private static TileSheet cachedPicture;
    private static int scaleFactor;
    private static int offset;
    private static long startTime;
    private static Runnable pendingTask;

   /**
    * Current time in milliseconds, based on {@link System#currentTimeMillis()}.
    *
    * @return the current time in milliseconds
    */
    public static long currentTime()
   {
      return System.currentTimeMillis();
   }

   /**
    * Loads one picture file and wraps it as a picture whose frame height is the image
    * height divided by the loaded frame count.
    *
    * @param path path handed to {@link FileSystem#load}
    * @return the picture, or {@code null} if the loaded entry holds no image
    */
    public static TileSheet scaledImage(String path)
   {
      TileSheet scaled = null;
      LoadedImage source;

      // A null image from the load means the method returns null rather than a picture.
      if ((source = FileSystem.load(path, FileSystem.defaultSettings)).image != null)
      {
         int frameHeight;

         // Integer division truncates, so an image shorter than its frame count gives 0; e.g.
         // height 3 over 4 frames yields 0, raised to 1 so the picture never gets a zero frame
         // height.
         if ((frameHeight = source.image.getHeight() / source.frames) <= 0)
         {
            frameHeight = 1;
         }
         scaled = new TileSheet(source.image, source.image.getWidth(), frameHeight);
      }
      return scaled;
   }

   /**
    * Resets the cached state.
    */
    public static void clears()
   {
      // Zeroing the scale, offset and start time alongside the references returns every cached
      // field to its unset value.
      cachedPicture = null;
      scaleFactor = 0;
      offset = 0;
      startTime = 0;
      pendingTask = null;
   }
}
