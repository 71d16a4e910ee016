package app5;
import app.ActionCallback;
import app.Player;
import app.Popup;
import app.main12.Config;
import app.main12.Game;

import r.Segment;

public final class TaskRunner extends Popup implements ActionCallback {

    /**
     * Shows the single string s as a dialog above the bottom edge and attaches a scroll bar sized
     * to the dialog's items.
     */
    public static void execute(String s, Player r) {
        String[] sArray = new String[]{s};
        // Settings are disabled only when locked and the owner's state is not 5.
        if (r.state != 5 && Game.settings.locked) {
            Game.settings.enabled = false;
        }
        (dialog = Segment.build(sArray[0], r)).padding = 5;
        // center horizontally and anchor to the bottom of the screen
        dialog.x = Config.screenWidth / 2 - dialog.maxWidth / 2 - 1;
        dialog.y = Config.screenHeight - 20 - dialog.height;
        // Starts the dialog scrolled to the top.
        dialog.scrollOffset = 0;
        dialog.steps = sArray;
        dialog.scrollBar = new ScrollBar();
        int length = dialog.lines.length;
        dialog.scrollBar.layout(length, 12, dialog.x, dialog.y - dialog.padding + 12, dialog.maxWidth + 2, dialog.height - 25);
        Config.repaint();
    }
}
