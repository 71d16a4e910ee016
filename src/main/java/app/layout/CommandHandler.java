/*
 * Handles commands from a text box. On confirm it hands the typed text to the stored request. On
 * any command it then restores the game screen in full-screen mode and flags the request as
 * completed.
 */
package app.layout;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import game.main3.GameMidlet;
import game.main3.Limits;

public final class CommandHandler implements CommandListener {

	private InputRequest item;
	private final TextBox textBox;

	CommandHandler(InputRequest item, TextBox textBox) {
		this.item = item;
		this.textBox = textBox;
	}

	/**
	 * The label is compared, not the command object, so any command with the confirm label counts
	 * as confirming.
	 */
	public final void commandAction(Command command, Displayable displayable) {
		// Only the confirm command hands the entered text over
		if (command.getLabel().equals(
				Texts.confirmLabel)) {
			item.onInput(textBox.getString());
		}
		// This runs for every command, so a non-confirm command returns to the game with the text
		// discarded.
		ScreenManager.show(GameMidlet.instance);
		((Canvas) Limits.canvas)
				.setFullScreenMode(true);
		// The flag is set even when no text was passed on.
		item.completed = true;
	}
}
