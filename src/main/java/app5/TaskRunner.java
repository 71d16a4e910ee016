package app5;
import app.main12.Config;

public final class TaskRunner extends TaskBase implements TaskHandler {

    /**
     * Shows the single string s as a dialog above the bottom edge and attaches a scroll bar sized
     * to the dialog's items.
     */
    public static void execute(String s, Session r) {
        String[] sArray = new String[]{s};
        // Settings are disabled only when locked and the session mode is not 5.
        if (r.mode != 5 && Game.settings.locked) {
            Game.settings.enabled = false;
        }
        Screen.dirty = true;
        (dialog = createDialog(sArray[0], 100000, r)).padding = 5;
        // center horizontally and anchor to the bottom of the screen
        dialog.x = Config.screenWidth / 2 - dialog.width / 2 - 1;
        dialog.y = Config.screenHeight - 20 - dialog.height;
        // Starts the dialog scrolled to the top.
        dialog.scroll = 0;
        dialog.lines = sArray;
        scrollBar = new ScrollBar();
        int length = dialog.items.length;
        scrollBar.layout(length, 12, dialog.x, dialog.y - dialog.padding + 12, dialog.width + 2, dialog.height - 25);
        Ui.update();
    }
}
