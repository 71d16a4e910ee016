/*
 * Handles commands from the text-input screen: only a command whose label equals Labels.OK passes
 * the box text to settings.apply, and every command then shows the main screen and restores
 * full-screen mode on the configured canvas.
 */
package game5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import game.main2.GameMidlet;
import game.main2.Config;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextBox;

public final class CommandHandler implements CommandListener
{
	private Settings settings;
	
	// Input box
	private final TextBox box;
	
	CommandHandler(Settings settings, TextBox box)
	{
		this.settings = settings;
		this.box = box;
	}

	@Override
	public final void commandAction(Command c, Displayable d)
	{
		// OK
		if (c.getLabel().equals(Labels.OK))
		{
			settings.apply(box.getString());
		}
		
		// Show main screen
		Navigator.show(GameMidlet.mainScreen);
		
		// Restore full screen mode
		((Canvas) Config.canvas).setFullScreenMode(true);
		
		// Set for every command, so done does not show whether apply ran.
		settings.done = true;
	}
}
