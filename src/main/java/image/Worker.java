/*
 * Polling thread that wakes once per second while the static running flag is set, and calls
 * Processor with its cached stateB when stateA still matches SharedState but stateB no longer
 * does.
 */
package image;

public final class Worker extends Thread 
{
    private static int stateA;
    private static int stateB;
    public static boolean running;
    
    static 
     {
        Static.regClass(12);
        cinitclone();
     }
    
    // Copies the shared values into this worker's state; returns false if they were already current.
    public static boolean init()
    {
        if (
        stateA == SharedState.valueA
        && 
        stateB == SharedState.valueB
        ) 
        {
            return false;
        }
        stateA = SharedState.valueA;
        stateB = SharedState.valueB;
        return true;
    }
    
    public final void run()
    {
        while(Worker.running) {
         if( stateA == SharedState.valueA
          && stateB != SharedState.valueB
        ) {
            // run never updates stateB, so process repeats each second until init copies the new
            // value.
            int s = stateB;
            Processor.getInstance()
            .process(s);
          }
          
          try {
           Thread.sleep(1000L);
          } catch(Exception localInterruptedException) {}
      }
    }
    
    
    public static void cinitclone()
    {
    }

    public static void clears()
    {
        // After zeroing, init returns true unless both shared values are 0.
        stateA = 0;
        stateB = 0;
        running = false;
    }

}
