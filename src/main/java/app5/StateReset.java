package app5;

public class StateReset extends BaseState {
  public static Object pendingTask;
  public static boolean running;
  public static int counter;

  public final void resetCache() {
      retryLimit = 15;
      // Clearing a field through the class name resets the cache for every caller, not just this
      // instance.
      BaseState.cachedInstance = null;
  }

  // static counterpart
  public static void clears() {
      // Restores the three static fields to their defaults; retryLimit and cachedInstance stay
      // untouched.
      pendingTask = null;
      running = false;
      counter = 0;
  }
}
