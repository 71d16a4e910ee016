/*
 * Polling thread that, while running is true, checks GameState each second and hands its stored
 * counter to GameManager when phases match but counters differ; clears() resets it and ends the
 * loop.
 */
package game4;

public final class GameThread
  extends Thread
{
  private static int phase;
  private static int counter;
  public static boolean running;

  // Returns false when the values are already in sync with GameState; otherwise copies them and returns true.
  public static boolean ready()
  {
    if ((phase == GameState.currentPhase) && (counter == GameState.currentCounter))
    {
      return false;
    }
    phase = GameState.currentPhase;
    counter = GameState.currentCounter;
    return true;
  }

  public final void run()
  {
    while (running)
    {
      // run never updates phase or counter; only ready() does, so handle repeats with the same
      // index until then.
      if (phase == GameState.currentPhase && counter != GameState.currentCounter)
      {
        int index = counter;
        GameManager.getInstance().handle(index);
      }
      try
      {
        Thread.sleep(1000L);
      }
      catch (Exception exception)
      {
      }
    }
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
    phase = 0;
    counter = 0;
    running = false;
  }

  static
  {
    Static.regClass(12);
    cinitclone();
  }
}
