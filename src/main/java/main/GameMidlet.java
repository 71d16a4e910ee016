/*
 * The MIDlet entry point: it holds static server and session settings and starts the game once. On
 * its first call, startApp starts an Engine thread, gives both screens a controller, disables the
 * secondary one, builds the view and passes this instance to Runner. exitApp stops Runner only
 * when nothing is blocking.
 */
package main;

import javax.microedition.midlet.MIDlet;

import unnamed.ExitGuard;
import unnamed.Runner;
import unnamed.TaskState;
import unnamed.GameView;
import unnamed.Screens;
import unnamed.Controller;
import unnamed.Static;

public class GameMidlet extends MIDlet {
	
	public static String host; 
	public static int port;
	
	public static String session;
	public static int retries;
	public static GameMidlet instance;
    
    private static boolean started;
	public static boolean quit;  

	static {
		// Runs once at class load, so the defaults are set before any instance exists.
		Static.regClass(79);
		cinitclone();
	}

	// Sets the default server address.
	public static void cinitclone() {
		host = "203.0.113.23";
		port = 14445;
	}

	public GameMidlet() {
		super();
		// Stored so static code, including Runner.start below, can reach the live MIDlet.
		instance = this;
	}

	protected void destroyApp(boolean arg0){} 

	protected void pauseApp(){} 

	public void startApp()
	{
		// startApp runs again on each resume after a pause, and this flag keeps a second engine
		// thread from starting.
		if (!started) 
		{ 
			Engine engine = new Engine();
			Thread t = new Thread(engine);
			t.start();
			Screens.getPrimary().controller = Controller.create();
			Screens.getSecondary().controller = Controller.create();
			Screens.getSecondary().enabled = false;
			GameView.init();
			Engine.view = new GameView();
			Runner.start(instance);
			
			started = true;
		} 
	}

    // Closes the application unless a blocking state is active.
    public final void exitApp() { 
        // Returning here leaves the app running, and the caller gets no sign that the exit was
        // refused.
        if (ExitGuard.isBlocking() || TaskState.pending) { 
                return; 
        } 

        Runner.running = false; 
        System.gc(); 
        notifyDestroyed(); 
    }
     
    /**
     * Resets every static field to its Java default, including started, so a later startApp would
     * repeat the whole setup.
     */
    public static void clears(){ 
        host = null; 
        port = 0; 
        session = null; 
        retries = 0; 
        instance = null; 
        started = false; 
        quit = false; 
    }

}
