package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;
import app.main12.GameMidlet;

import r.Base;
import r.Task;

/**
 * Stand-in for the original's game screen and game world, which are far larger than all their
 * callers here: it holds only what the parts read, and draws the server it is connected to and
 * the last text a server message brought.
 */
public final class SourceViewer extends Base {
    public static boolean ready;
    /** The name of the server the screen was reloaded for. */
    public static String source;
    public boolean reload;
    /** What the last registry lookup a server message asked for found ("null" for nothing). */
    public static String found;

    public final void update() {
        reload = false;
    }

    public final void draw(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
        TextFont.standard.drawString(g, GameMidlet.serverName + ":" + GameMidlet.port, Config.textX, 4, 2);
        if (Task.text != null) {
            TextFont.standard.drawString(g, Task.text, Config.textX, Config.textY, 2);
        }
        if (found != null) {
            TextFont.standard.drawString(g, found, Config.textX, Config.textY + TextFont.standard.height + 4, 2);
        }
    }
}
