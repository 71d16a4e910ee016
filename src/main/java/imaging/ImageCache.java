package imaging;

public final class ImageCache {

  public static long now() {
    return System.currentTimeMillis();
  }

  // Builds a scaled image from the source registered under the key; the height is
  // divided by the source's sample rate and never drops below 1.
  public static ScaledImage loadScaled(String key) {
    // Stays null when the source has no bitmap.
    ScaledImage result = null;

    Source source = SourceRegistry.get(key, SourceRegistry.defaultOptions);
    if (source.bitmap != null) {
      // Integer division truncates, so a sample rate larger than the bitmap height gives 0; e.g.
      // height 3 with rate 4 yields 0, then clamped to 1.
      int height = source.bitmap.getHeight() / source.sampleRate;
      if (height <= 0) height = 1;
      result = new ScaledImage(source.bitmap, source.bitmap.getWidth(), height);
    }

    return result;
  }

  private static Source cachedSource;
  private static int cachedBitmap;
  private static int cachedWidth;
  private static long cachedTime;
  private static ScaledImage cachedResult;

  public static void clears() {
    cachedSource = null;
    cachedBitmap = 0;
    cachedWidth  = 0;
    cachedTime   = 0;
    cachedResult = null;
  }

}
