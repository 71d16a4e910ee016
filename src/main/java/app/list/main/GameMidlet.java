/*
 * Entry point for the MIDlet, holding server address, port, player name and score in static fields
 * shared with other classes. Class loading assigns default connection values. The constructor
 * publishes the instance; the first startApp starts a background thread, gives both screens
 * resources, and hands the instance to the controller. quit refuses to exit while busy or guarded,
 * and clears resets every static field.
 */
package app.list.main;

import app.AppState;
import app.ExitGuard;
import app.GameController;
import app.Loader;
import app.Resource;
import app.Screens;
import app.text2.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
   public static String serverAddress;
   public static int serverPort;
   public static String playerName;
   public static int score;

   public static GameMidlet instance;
   private static boolean started;

   public static boolean paused;

   static {
      Static.regClass(79);
      cinitclone();
   }

   public static void cinitclone() {
      serverAddress = "203.0.113.10";
      serverPort = 14445;
   }

   public GameMidlet() {
      // The instance must exist before startApp, which passes it to GameController.init.
      instance = this;
   }

   protected void destroyApp(boolean unconditional) {
   }

   protected void pauseApp() {
   }

   public void startApp() {
      // The platform may call startApp again after a pause, so this flag limits setup to the first
      // call.
      if (!started) {
         BackgroundTask task = new BackgroundTask();
         (new Thread(task)).start();
         Screens.primary().resource = Resource.create();
         Screens.secondary().resource = Resource.create();
         Screens.secondary().active = false;
         Loader.prepare();
         BackgroundTask.loader = new Loader();
         GameController.init(instance);
         started = true;
      }
   }

   public final void quit() {
      // Exit is refused while the application is busy or exiting is blocked.
      if (AppState.isBusy() || ExitGuard.blocked) {
         return;
      }
      // The controller's running flag is cleared before the MIDlet reports itself destroyed.
      GameController.running = false;
      System.gc();
      notifyDestroyed();
   }

   public static void clears() {
      serverAddress = null;
      serverPort = 0;
      playerName = null;
      score = 0;
      instance = null;
      // Resetting started lets a later startApp repeat the full setup.
      started = false;
      paused = false;
   }
}
