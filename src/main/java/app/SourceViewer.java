package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;
import app.main12.GameMidlet;
import app.state.DataBase;

import r.Base;
import r.Level;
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
    /** The left edge of the world's view. */
    public static int cameraX;
    /** The darts game, once started. */
    public Level darts;

    public final void update() {
        reload = false;
        // '#' opens the settings form over the game screen, from the settings stored.
        if (Config.keyStates[11]) {
            Config.clearKeys();
            DataBase.loadSettings();
            DataBase.getInstance().startApp();
        }
        InputDialog input = input();
        input.update();
        // While the input popup runs, its soft keys, or a tap, press its buttons.
        Button left = input.leftButton;
        Button right = input.rightButton;
        if (input.running && (Config.keyStates[12] || left.isClicked(left.x, left.y))) {
            Config.clearKeys();
            left.perform();
        } else if (input.running && (Config.keyStates[13] || right.isClicked(right.x, right.y))) {
            Config.clearKeys();
            right.perform();
        }
        if (darts != null) {
            darts.update();
        }
    }

    public final void draw(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Config.screenWidth, Config.screenHeight);
        TextFont.standard.drawString(g, GameMidlet.serverName + ":" + GameMidlet.port, Config.textX, 4, 2);
        if (Task.text != null) {
            TextFont.standard.drawString(g, Task.text, Config.textX, Config.textY, 2);
        }
        if (darts != null) {
            darts.draw(g);
        }
        input().paint(g);
    }

    /** The keys typed go to the input popup. */
    public final void keyPressed(int keyCode) {
        input().keyPressed(keyCode);
    }

    /**
     * The text input popup over the game screen, placed above the soft keys on first use; the
     * text it takes goes out through the session (TextSender).
     */
    public static synchronized InputDialog input() {
        InputDialog input = InputDialog.getInstance();
        if (input.leftButton == null) {
            input.input.y = Config.screenHeight - Button.HEIGHT - 40;
            input.layout();
            input.listener = new TextSender();
        }
        return input;
    }
}
