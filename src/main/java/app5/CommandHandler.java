package app5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import app.main12.GameMidlet;
import app.main12.Config;

public final class CommandHandler implements CommandListener {

    private Screen screen;
    private final TextBox textBox;

    /**
     * 
     * @param screen
     * @param textBox
     *            object TextBox whose text is passed to the screen
     */
    CommandHandler(final Screen screen, final TextBox textBox) {
        this.screen = screen;
        this.textBox = textBox;
    }

    /**
     * Handles a command from the text box
     */
    @Override
    public final void commandAction(final Command c, final Displayable d) {
        // Only the labelled command passes the text box contents to the screen.
        if (c.getLabel().equals(Labels.LABEL)) {
            screen.show(textBox.getString());
        }
        // Navigation to the start screen happens for every command, including ones whose label
        // does not match.
        Navigator.open(GameMidlet.START);
        ((Canvas) Config.canvas).setFullScreenMode(true);
        // Keeps the screen flag in step with the canvas mode set just above.
        screen.fullScreen = true;
    }
}
