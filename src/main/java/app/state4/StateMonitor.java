/*
 * Polling thread that, while running is true, checks two static states once a second and hands
 * stateB to the StateHandler singleton when stateA is IDLE and stateB is not READY.
 */
package app.state4;

public final class StateMonitor
extends Thread
{
  private static int stateA;
  private static int stateB;
  public static boolean running;

  // Returns false if both states are already idle/ready, otherwise sets them and returns true.
  public static boolean canRun()
  {
    if ((stateA == Flags.IDLE) && (stateB == Flags.READY))
      return false;
    stateA = Flags.IDLE;
    stateB = Flags.READY;
    return true;
  }
  public final void run() {
    while (running) {
      // A stateB that does not change is handled again on every pass.
      if ((stateA == Flags.IDLE) && (stateB != Flags.READY)) {
        int i = stateB;

        StateHandler.getInstance().handle(i);
      }
      try {
        sleep(1000L);
      }
      catch (Exception localException) {
      }
    }
  }

  public static void cinitclone() {
  }

  public static void clears()
  {
    stateA = 0;
    stateB = 0;
    // The loop stops only once its current one-second sleep ends.
    running = false;
  }

  static { Static.regClass(12);

    cinitclone(); }

}
