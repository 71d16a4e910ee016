/*
 * MIDlet entry point that keeps the server address, session values and the running instance in
 * static fields. The first startApp call sets up both games' resources, sound and the screen. exit
 * quits only when neither the network nor the display is busy. clears resets every static field.
 */
package app.main3;

import app.Network;
import app.Screen;
import app.Display;
import app.Sound;
import app.Game;
import app.Resources;
import app.state3.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
	
	public static String serverHost;
	public static int serverPort;
	public static String sessionKey;
	public static int sessionState;
	public static GameMidlet instance;
	private static boolean running;
	public static boolean paused;
	
	static {
		Static.regClass(79);
		cinitclone();
	}
	
	// Default server address
	public static void cinitclone() {
		serverHost = "203.0.113.23";
		serverPort = 14445;
	}
	
	public GameMidlet() {
		instance = this;
	}

	protected void destroyApp(boolean unconditional) {
	}
	  
	protected void pauseApp() {
	}
	
	/**
	 * The running flag limits setup to the first startApp call, so a later resume skips it.
	 */
	public void startApp() {
		
		if (!running) {
			
			Settings settings = new Settings();
			// Settings runs on its own thread, concurrently with the rest of setup.
			new Thread(settings).start();
			
			Resources primaryResources;
			Game.primary().resources = primaryResources = Resources.create();
			
			Resources secondaryResources;
			Game.secondary().resources = secondaryResources = Resources.create();
			
			// The secondary game gets its own resources but starts disabled.
			Game.secondary().enabled = false;
			
			Sound.init();
			Settings.sound = new Sound();
			
			Screen.init(instance);
			
			running = true;
			
		}
		
	}
	
	public final void exit() {
		
		// Refuse to quit while the network or display still needs the app
		if (Network.isBusy() || Display.blocking) {
			return;
		}
		
		Screen.active = false;
		System.gc();
		notifyDestroyed();
		
	}
	
	/**
	 * running becomes false, so a later startApp would run setup again; serverHost becomes null,
	 * not the cinitclone default.
	 */
	public static void clears() {
		serverHost = null;
		serverPort = 0;
		sessionKey = null;
		sessionState = 0;
		instance = null;
		running = false;
		paused = false;
	}
}
