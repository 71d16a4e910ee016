/*
 * Polls SharedState once a second while running is true, comparing it against a stored copy of its
 * mode and index that checkReady refreshes and clears zeroes.
 */
package j;

public final class Updater extends Thread {

 private static int stateA=0;
 private static int stateB=0; 

    public static boolean running=false;

 static{
    Static.regClass(12);
    cinitclone();
 }

 // Stores the current shared state; returns false when nothing has changed since the last call.
 public static boolean checkReady(){
    if(stateA==SharedState.currentMode
       &&stateB== SharedState.currentIndex){
          return false;
         }
          stateA=SharedState.currentMode;
           stateB=SharedState.currentIndex;   
       return true;
    }

   public final void run(){while(running){
        if( stateA==SharedState.currentMode
            &&stateB != SharedState.currentIndex
        ){

            // Passes the stored index, not the current one; run never refreshes the copy, so this
            // call repeats each second until checkReady runs.
            int index=stateB;
        Controller.getInstance().update(index);
               }

           try{
        Thread.sleep(1000);
        }catch(Exception m){}
     }
  }






public static void cinitclone(){}



 public static void clears(){ stateA=0; stateB=0;
                              // A running loop stops only after finishing its current sleep.
                              running=false;;

 }

}
