/*
 * Reacts to commands from an options text box: a command labelled OK hands the entered text to the
 * options. Any command then returns to the game display in full-screen mode and flags the options
 * as ready.
 */
package app.state3;

import app.main3.GameMidlet;
import app.main3.Settings;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

public final class OptionsScreen
implements CommandListener {
    private Options options;
    private final TextBox textBox;

    OptionsScreen(Options opts, TextBox box) {
        options = opts;
        textBox = box;
    }

    public final void commandAction(Command command, Displayable displayable) {
        String label = command.getLabel();
        if (label.equals(Labels.OK)) {
            options.apply(textBox.getString());
        }
        // Runs whatever the command, so commands not labelled OK discard the typed text.
        Game.show(GameMidlet.midlet);
        ((Canvas)Settings.screen).setFullScreenMode(true);
        options.ready = true;
    }
}
