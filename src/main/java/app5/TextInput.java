package app5;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import app.TextFont;
import app.main12.Config;
import app.main12.GameMidlet;

/**
 * A text field on the canvas. The keys typed go into it (backspace, -8, deletes); a tap on it
 * opens the native text box, whose OK hands the text back (show) and marks it confirmed.
 */
public final class TextInput extends Screen {
    public String label = "";
    public String title = "";
    public String text = "";
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean focused;
    /**
     * Caps both typed keys and the native box's size; 500 characters by default.
     */
    public int maxLength = 500;
    /** 0 takes any text, 1 digits only. */
    public int mode;
    /** Set when the native text box handed its text back. */
    public boolean confirmed;

    public final void setText(String text) {
        this.text = text;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void backspace() {
        if (text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        }
    }

    public final void keyPressed(int key) {
        // Either -8 or 8 deletes the last character; on empty text nothing happens.
        if (key == -8 || key == 8) {
            backspace();
        } else if (key >= 32 && text.length() < maxLength && (mode != 1 || key >= '0' && key <= '9')) {
            text = text + (char) key;
        }
    }

    /** A tap on the field opens the native text box for it. */
    public final void update() {
        if (Config.pointerClicked && Config.isPointerIn(x, y, width, height)) {
            // Clears the pending keys before the native box takes over the display.
            Config.clearKeys();
            openTextBox();
        }
    }

    public final void openTextBox() {
        // TextBox throws IllegalArgumentException when the text is longer than maxLength or breaks
        // the constraint, such as letters under NUMERIC.
        TextBox box = new TextBox(title, text, maxLength, mode == 1 ? TextField.NUMERIC : TextField.ANY);
        box.addCommand(new Command(Labels.LABEL, Command.OK, 0));
        box.addCommand(new Command(Labels.BACK, Command.BACK, 1));
        box.setCommandListener(new CommandHandler(this, box));
        // The canvas is out of full screen while the native box is shown.
        fullScreen = false;
        Display.getDisplay(GameMidlet.midlet).setCurrent(box);
    }

    /**
     * The box's text replaces whatever was typed.
     */
    public final void show(String text) {
        setText(text);
        confirmed = true;
    }

    public final void hideNotify() {
    }

    public final void paint(Graphics g) {
        // The label sits one line of the standard font above the field.
        TextFont.standard.drawString(g, label, x, y - TextFont.standard.height, 0);
        g.setColor(0xFFFFFF);
        g.fillRect(x, y, width, height);
        g.setColor(focused ? 0xFF8000 : 0x808080);
        g.drawRect(x, y, width, height);
        // The cursor mark shows while tick / 5 is even, so it blinks: on for ticks 0-4, off for
        // 5-9.
        TextFont.medium.drawString(g, focused && Config.tick / 5 % 2 == 0 ? text + "|" : text, x + 2, y + 1, 0);
    }
}
