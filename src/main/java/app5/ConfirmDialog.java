package app5;

import javax.microedition.lcdui.Graphics;

import app.Button;
import app.TextFont;
import app.main12.Config;

/** A question over the screen before it, answered by its left and right buttons (Config.showDialog). */
public final class ConfirmDialog extends BaseDialog {
    private final String[] lines;

    public ConfirmDialog(String text, Button left, Button right) {
        // Text wraps 40 px narrower than the screen: the panel gives up 10 px each side, leaving
        // 10 px padding inside it.
        lines = TextFont.standard.splitText(text, Config.screenWidth - 40);
        leftButton = left;
        rightButton = right;
    }

    public final void paint(Graphics g) {
        // The screen underneath is drawn first so the dialog shows over it.
        if (previous != null) {
            previous.draw(g);
        }
        // There are 10 px above and below the text: three lines of height 12 give a 56 px panel
        // centred on textY.
        int height = lines.length * fontHeight + 20;
        Panels.drawPanel(g, 10, Config.textY - height / 2, Config.screenWidth - 20, height, -1, true);
        for (int i = 0; i < lines.length; i++) {
            TextFont.standard.drawString(g, lines[i], Config.textX, Config.textY - height / 2 + 10 + i * fontHeight, 2);
        }
        super.paint(g);
    }
}
