/*
 * Listens for commands on a text box. A BACK command hands the box's text to the screen's submit
 * method. Every command then returns to the default screen, with the shared canvas and the screen
 * set to full-screen mode.
 */
package app;

import app.list.main.GameMidlet;
import app.list.main.Settings;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler implements CommandListener {

    private Screen screen;
    private final TextBox box;

    CommandHandler(Screen screen, TextBox box) {
        this.screen = screen;
        this.box = box;
    }

    public final void commandAction(Command cmd, Displayable disp) {
        // Commands are matched by label only. Any other label discards the typed text.
        if (cmd.getLabel().equals(Labels.BACK)) {
            screen.submit(box.getString());
        }

        // Runs for every command, after any submit.
        Navigator.open(GameMidlet.DEFAULT_SCREEN);
        ((Canvas) Settings.canvas).setFullScreenMode(true);
        screen.fullScreen = true;
    }
}
