package r;

import javax.microedition.lcdui.Graphics;

/** A screen: the canvas updates the current one every frame and paints it. */
public abstract class Base {
    public abstract void update();

    public abstract void draw(Graphics g);
}
