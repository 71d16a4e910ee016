/*
 * Compares a cached id and value with GameState's current ones. isReady refreshes that cache,
 * while the thread polls it every second and sends the cached value to the client.
 */
package game3;

public final class Worker
  extends Thread
{
  private static int lastId;
  private static int lastValue;
  public static boolean running;
  
  static
  {
    Static.regClass(12);
    cinitclone();
  }
  
  // Returns false if the shared state is unchanged since the last call; otherwise caches it and returns true.
  public static boolean isReady()
  {
    if (lastId == GameState.currentId && lastValue == GameState.currentValue)
    {
      return false;
    }
    lastId = GameState.currentId;
    lastValue = GameState.currentValue;
    return true;
  }
  
  public final void run()
  {
    while (running)
    {
      // Only the value changed here. The loop never refreshes the cache, so it repeats this update
      // each second until isReady runs.
      if ((lastId == GameState.currentId) && (lastValue != GameState.currentValue))
      {
        Client.getInstance().update(lastValue);
      }
      try
      {
        Thread.sleep(1000L);
      }
      catch (final Exception e)
      {
        continue;
      }
    }
  }
  
  public static void clears()
  {
    lastId = 0;
    lastValue = 0;
    // The loop ends at its next check, after at most one more sleep.
    running = false;
  }
  
  public static void cinitclone() {}
}
