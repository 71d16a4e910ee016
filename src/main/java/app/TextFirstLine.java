package app;
import app.main12.Config;

public final class TextFirstLine
        extends BasePanel
        implements PanelAction {

    /**
     * Splits the text on newlines and shows the first line as a message, keeping all lines on it;
     * empty or null input shows nothing.
     */
    public static void readFirstLine(String s,
                                     MessageCallback callback) {
        if (TextUtil
                .isEmpty(s)) {
            return;
        }
        String[] lines = StringSplitter
                .split(s, "\n", 0);
        UiState.messageShowing = true;
        (message = createMessage(lines[0], 100000, callback)).page = 0;
        message.lines = lines;
        // A single line gets a different button label than multi-line text
        String label = Labels.multiLine;
        if (lines.length == 1) {
            label = Labels.singleLine;
        }
        message.button = new Button(label,
                message,
                8000, null);
        // Offsetting by 35 from the horizontal center and the bottom edge places the button near
        // the bottom middle of the screen.
        message.button
                .x = Config.width
                        / 2 - 35;
        message.button.y =
                        Config.height -
                        35;
        Display.update();
    }
}
