/*
 * A thread that, once a second while running is true, compares its stored copies with State's
 * values; prepare refreshes the copies, and clears resets them and stops the loop.
 */
package app4;

public final class Ticker extends Thread {


private static int stateA = 0;
private static int stateB = 0;

public static boolean running;

static {
 Static.regClass(12);
 cinitclone();
}


public Ticker () {
}


// Copies the shared state; returns false if it has not changed since the last copy.
public static boolean prepare () {
  if (stateA == app4.State.valueA && stateB == app4.State.valueB) {
    return false;
  }
  stateA = app4.State.valueA;
  stateB = app4.State.valueB;
  
  return true;
}

public final void run () {
 while (running)
 {
   // Nothing in this loop updates the copies, so this dispatch repeats every second until prepare
   // runs.
   if (stateA == app4.State.valueA && stateB != app4.State.valueB) {
       int tmp = stateB;
       
       
        Dispatcher.getInstance().dispatch( tmp );
   }
   try { Thread.sleep( 1 * 1000 ); } catch (Exception e) {}
 }
}



public static void cinitclone () {
}


public static void clears () {
stateA =0;
 stateB =0;
 running = false;
}


}
