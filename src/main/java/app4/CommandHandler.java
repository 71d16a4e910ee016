package app4;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

import app.main11.GameMidlet;
import app.main11.Settings;

public final class CommandHandler implements CommandListener {
	private TextInputScreen screen;
	private final TextBox box;
	
	CommandHandler(TextInputScreen screen, TextBox box) {
		this.screen = screen;
		this.box = box;
	}

	/**
	 * Commands are told apart by label text, so a command labelled otherwise never delivers input.
	 */
	public final void commandAction(Command command, Displayable displayable) {
		// only the confirming command passes the entered text on
		if (command.getLabel().equals(Labels.OK)) {
			screen.onInput(box.getString());
		}
		// any command returns to the full-screen game canvas
		Navigator.show(GameMidlet.gameScreen);
		((Canvas)Settings.canvas).setFullScreenMode(true);
		// Set after the screen switch, so a poll of inputFinished finds the game canvas already
		// showing.
		screen.inputFinished = true;
	}
}
