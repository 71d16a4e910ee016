package app;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** A Graphics that keeps what is drawn on it: the texts, and each arc's colour and width. */
public class Recorder extends Graphics {
    public final Vector texts = new Vector();
    public final Vector arcs = new Vector();
    private int color;

    /**
     * The colour is kept so each arc is logged with the colour set before it.
     */
    public void setColor(int rgb) {
        color = rgb;
    }

    public int getColor() {
        return color;
    }

    /**
     * Fonts and all fills are ignored, so only texts and arcs are recorded.
     */
    public void setFont(Font font) {
    }

    public void drawString(String text, int x, int y, int anchor) {
        texts.addElement(text);
    }

    public void drawArc(int x, int y, int width, int height, int start, int arc) {
        // The colour in hex without leading zeros, then the width, for example "ff0000 20".
        arcs.addElement(Integer.toHexString(color) + " " + width);
    }

    public void fillRect(int x, int y, int width, int height) {
    }

    public void drawRect(int x, int y, int width, int height) {
    }

    public void fillArc(int x, int y, int width, int height, int start, int arc) {
    }
}
