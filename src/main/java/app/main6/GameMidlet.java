/*
 * MIDlet entry point: its first startApp starts a MainLoop thread, gives both screens new layers
 * with the secondary hidden, loads game data and sets up the game screen.
 */
package app.main6;

import game3.ExitCheck;
import game3.GameData;
import game3.GameScreen;
import game3.Layer;
import game3.Loader;
import game3.Screens;
import game3.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet
{
	public static String host;
	public static int port;
	public static String altHost;
	public static int altPort;

	public static GameMidlet instance;

	private static boolean started;
	public static boolean flag;

	static
	{
		Static.regClass(79);
		// Fills the default host and port before any instance exists; altHost and altPort stay
		// unset.
		cinitclone();
	}

	public static void cinitclone()
	{
		host = "203.0.113.23";
		port = 14445;
	}

	public GameMidlet()
	{
		instance = this;
	}

	protected void destroyApp(final boolean unconditional)
	{
		return;
	}

	protected void pauseApp()
	{
		return;
	}

	public void startApp()
	{
		// Repeated startApp calls, such as after a pause, skip setup once it has run.
		if (!started)
		{
			final MainLoop loop = new MainLoop();
			new Thread(loop).start();

			Screens.primary().layer = Layer.create();
			Screens.secondary().layer = Layer.create();
			Screens.secondary().visible = false;

			GameData.load();
			MainLoop.data = new GameData();
			GameScreen.setup(instance);
			started = true;
		}
	}

	public final void quit()
	{
		// While either is busy the call does nothing, so the caller must retry.
		if (!ExitCheck.isBusy() && !Loader.busy)
		{
			GameScreen.running = false;
			System.gc();
			notifyDestroyed();
		}
	}

	public static void clears()
	{
		host = null;
		port = 0;
		altHost = null;
		altPort = 0;
		instance = null;
		// Clearing started lets a later startApp run the full setup again.
		started = false;
		flag = false;
	}
}
