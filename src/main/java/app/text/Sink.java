package app.text;

import javax.microedition.lcdui.Graphics;

/** Draws a slot handed to it: a ring of its colour, offset wide, around the slot's point. */
public final class Sink {
    public final int color;

    public Sink(int color) {
        this.color = color;
    }

    public final void apply(Graphics g, int offset, int x, int y) {
        g.setColor(color);
        // The bounding box is 2 * offset square and centred on x, y: offset 10 at 50, 50 spans 40
        // to 60.
        g.drawArc(x - offset, y - offset, 2 * offset, 2 * offset, 0, 360);
    }

    /** Its own ring, and the partner's inside it at half the size. */
    public final void applyWith(Graphics g, int offset, int x, int y, Sink partner) {
        apply(g, offset, x, y);
        // Halving is integer division, so an offset of 5 gives the partner ring a radius of 2.
        partner.apply(g, offset / 2, x, y);
    }
}
