/*
 * Handles commands from the text-entry box. An EXIT command first passes the box's text to the
 * screen. Every command then restarts the game with the shared settings, switches the canvas to
 * full screen and flags the screen dirty.
 */
package game7;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import app.main9.GameMidlet;
import app.main9.Config;

public final class CommandHandler implements CommandListener {

    private Screen screen;
    private final TextBox inputBox;

    CommandHandler(Screen screen,
	    TextBox box) {
	this.screen = screen;
	inputBox = box;
    }

    public final void commandAction(final Command c, final Displayable d) {
	String title = c.getLabel();
	// Only the EXIT label submits the text. Any other command skips straight to the restart below.
	if (title.equals(Labels.EXIT)) {
	    // hand the entered text over to the screen
	    screen.submitText(inputBox.getString());
	}

	// Runs for every command, so cancelling input also restarts the game.
	Game.start(GameMidlet.settings);
	((Canvas) Config.canvas).setFullScreenMode(true);
	screen.dirty = true;
    }
}
