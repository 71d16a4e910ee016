/*
 * Listens for commands on a text-entry box: the confirming command passes the typed text to the
 * screen, and any command then reopens the session, restores the full-screen canvas and sets the
 * screen's dirty flag.
 */
package m;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import app.main8.GameMidlet;
import app.main8.Settings;

public final class CommandHandler implements CommandListener {
    private Screen state;
    private final TextBox box;

    CommandHandler(Screen screen, TextBox box) {
        this.state = screen;
        this.box = box;
    }

    // Hands the entered text to the screen on confirm, then returns to the full-screen canvas.
    public final void commandAction(Command command, Displayable displayable) {
        // Commands are matched by label, so only one whose label equals Labels.commandLabel
        // delivers the text; any other command skips put but still returns to the canvas.
        if(command.getLabel().equals(Labels.commandLabel)) {
            String text = this.box.getString();
            this.state.put(text);
        }

        Session.open(GameMidlet.INSTANCE);
        ((Canvas)Settings.canvas).setFullScreenMode(true);
        // Set last, after the canvas is back in full-screen mode.
        this.state.dirty = true;
    }
}
