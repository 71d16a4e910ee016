/*
 * Entry point of the MIDlet: it sets default server values when the class loads, and on the first
 * startApp it starts a background Config loader, gives both layers fresh resources (the secondary
 * one disabled), sets up settings and starts the Screen; clears resets every static field.
 */
package app.main4;

import app.Connection;
import app.Screen;
import app.Game;
import app.Settings;
import app.Layers;
import app.Resources;

import app3.Static;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet
{
    public static java.lang.String serverAddress;
    public static int serverPort;
    public static java.lang.String userName;
    public static int retryCount;
    public static app.main4.GameMidlet instance;
    private static boolean started;
    public static boolean paused;
    static
    {
        Static.regClass(79);
        // Assigns the default server address and port; clears sets them to null and 0, so
        // cinitclone must run again to restore them.
        cinitclone();
    }
    public static void cinitclone()
    {
        {
            serverAddress = "203.0.113.10";
            serverPort = 14445;
        }
    }
    public GameMidlet()
    {
        // Stores the instance that startApp later passes to Screen.start.
        instance = this;
    }
    @Override protected void destroyApp(boolean b)
    {
    }
    @Override protected void pauseApp()
    {
    }
    @Override public void startApp()
    {
        // Guards against repeated startApp calls, such as after a resume; started is set only at
        // the end, so a startup that throws is retried on the next call.
        if (started)
        {
            return;
        }
        Config loader = new Config();
        new Thread(loader).start();
        Layers.getPrimary().resources = Resources.create();
        Layers.getSecondary().resources = Resources.create();
        Layers.getSecondary().enabled = false;
        Settings.init();
        Config.config = new Settings();
        Screen.start(instance);
        started = true;
    }
    // Quits only while no connection is busy and the game is not running.
    public final void exitGame()
    {
        if (!Connection.isBusy() && !Game.running)
        {
            Screen.active = false;
            System.gc();
            this.notifyDestroyed();
        }
    }
    public static void clears()
    {
        // Setting started back to false lets a later startApp run the full setup again.
        serverAddress = null;
        serverPort = 0;
        userName = null;
        retryCount = 0;
        instance = null;
        started = false;
        paused = false;
    }
}
