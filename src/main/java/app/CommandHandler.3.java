/*
 * Handles commands on a text box screen: a BACK command passes the typed text to the owner, then
 * every command calls Loader.load and puts the shared canvas back into full screen mode.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import app.main10.GameMidlet;
import app.main10.Settings;

/**
 * Обработчик нажатий команд на экране
 */
public final class CommandHandler implements CommandListener {
	private InputOwner owner;
	private final TextBox textBox;

	CommandHandler(InputOwner owner, TextBox textBox) {
		this.owner = owner;
		this.textBox = textBox;
	}

	public final void commandAction(Command c, Displayable d) {
		// Labels are compared as strings, so any Command whose label equals Labels.BACK counts as
		// back.
		if (c.getLabel().equals(Labels.BACK)) {
			owner.onBack(textBox.getString());
		}
		Loader.load(GameMidlet.locale);
		((Canvas) Settings.canvas).setFullScreenMode(true);
		// Keeps the owner's flag in step with the canvas mode set above.
		owner.fullScreen = true;
	}
}
