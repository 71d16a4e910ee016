/*
 * Opens a modal popup for the given text: it splits the text into lines, builds the current
 * segment from the first line with its cursor at zero, keeps all lines as its steps, and adds a
 * button before repainting.
 */
package app;
import app.main12.Config;

import game.Texts;

import r.Segment;

public final class TextFirstLine
        extends Popup
        implements ActionCallback {

    public static void readFirstLine(String s,
                                     Player callback) {
        // Null or empty text returns before any popup state changes.
        if (s == null
                || s.length() == 0) {
            return;
        }
        String[] lines = TextFont.small
                .splitText(s, Integer.MAX_VALUE);
        modal = true;
        (current = Segment.build(lines[0], callback)).cursor = 0;
        current.steps = lines;
        // A single line gets a different button label than multi-line text
        String label = Texts.multiLine;
        if (lines.length == 1) {
            label = Texts.singleLine;
        }
        current.centerButton = new Button(label,
                current,
                8000, null);
        // Division comes before subtraction, so a screen width of 240 gives x = 120 - 35 = 85.
        current.centerButton
                .x = Config.screenWidth
                        / 2 - 35;
        current.centerButton.y =
                        Config.screenHeight -
                        35;
        Config.repaint();
    }
}
