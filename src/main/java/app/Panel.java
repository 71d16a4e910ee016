/*
 * A popup that shows wrapped text in a box near the bottom of the screen, with up to three
 * optional buttons. setText or setTextWithIcons splits the string into lines and sets offsetX.
 * paint uses offsetX as the box height, centres the lines in the box and then lets Popup paint its
 * own output. register loads the default text with no buttons and makes this instance the active
 * popup.
 */
package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

import app5.Panels;

import game.Texts;

public final class Panel
        extends Popup {
    private String[] labels;
    public boolean ready;
    private int offsetX;
    private int size = 35;

    /**
     * Sets the side margin: 10 px on screens up to 176 wide, 80 px above 320, and 35 px otherwise.
     */
    public Panel() {
        if (Config.screenWidth
                <= 176) {
            size = 10;
        }
        if (Config.screenWidth
                > 320) {
            size = 80;
        }
    }

    public final void register() {
        setTextWithIcons(Texts.defaultText,
                null, null, null);
        active = this;
    }

    public final void setText(String s) {
        // Lines wrap to the box width minus 20 px. For example, a 240 px screen with size 35 gives
        // 240 - 90 = 150 px.
        labels = TextFont.standard.splitText(s,
                Config.screenWidth
                - ((size
                << 1) + 20));
        offsetX = 80;
        // The height stays 80 for up to four lines. From five lines it grows with the text: 6
        // lines of 14 px give 104.
        if (labels.length
                >= 5) {
            offsetX = labels.length
                    * TextFont.standard.height
                    + 20;
        }
    }

    public final void setTextWithIcons(String s,
            Button leftIcon,
            Button centerIcon,
            Button rightIcon) {
        labels = TextFont.standard.splitText(s,
                Config.screenWidth
                - ((size
                << 1) + 20));
        leftButton = leftIcon;
        centerButton = centerIcon;
        rightButton = rightIcon;
        offsetX = 80;
        if (labels.length
                >= 5) {
            offsetX = labels.length
                    * TextFont.standard.height
                    + 20;
        }
        // line the icons up near the bottom of the screen
        if (Config.touchMode) {
            if (leftIcon != null) {
                leftButton.x = Config.screenWidth
                        / 2 - 68 - 5;
                leftButton.y = Config.screenHeight
                        - 50;
            }
            if (rightIcon != null) {
                rightButton.x = Config.screenWidth
                        / 2 + 5;
                rightButton.y = Config.screenHeight
                        - 50;
            }
            if (centerIcon != null) {
                centerButton.x = Config.screenWidth
                        / 2 - 35;
                centerButton.y = Config.screenHeight
                        - 50;
            }
        }
        // Each new text clears ready, so the icon drawn in paint has to be enabled again
        // afterwards.
        ready = false;
    }

    public final void paint(Graphics canvas) {
        canvas.setClip(0,
                0,
                Config.screenWidth,
                Config.screenHeight);
        int i = Config.screenHeight
                - offsetX
                - 38;
        int i1 = Config.screenWidth
                - (size
                << 1);
        Panels.drawPanel(canvas, size,
                i, i1,
                offsetX,
                -1, true);
        // The text starts at the vertical centre of the box, minus 2 px. For example, height 80
        // with 3 lines of 14 px gives i + 19.
        int i2 = i
                + (offsetX
                - labels.length
                * TextFont.standard.height)
                / 2 - 2;
        if (ready) {
            // When ready, the lines move 8 px down and the icon is drawn 12 px above the first
            // one.
            i2 += 8;
            Config.drawIcon(Config.textX,
                    i2 - 12, canvas);
        }
        int i3 = 0;
        while (i3
                < labels.length) {
            TextFont.standard.drawString(canvas,
                    labels[i3],
                    Config.textX,
                    i2, 2);
            i3++;
            i2 += TextFont.standard.height;
        }
        // This runs after the text, so the superclass output is drawn on top of it.
        super.paint(canvas);
    }

    public final void hideNotify() {
        super.hideNotify();
    }
}
