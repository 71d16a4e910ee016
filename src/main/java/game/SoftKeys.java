package game;

import javax.microedition.lcdui.Graphics;

import app.Button;
import app.main12.Config;

/** Draws the buttons given in the soft keys' places at the bottom of the screen. */
public final class SoftKeys {
    public static void draw(Graphics g, Button left, Button center, Button right) {
        int y = Config.screenHeight - Button.HEIGHT - 1;
        if (left != null) {
            left.paint(g, 1, y);
        }
        if (center != null) {
            center.paint(g, Config.screenWidth / 2 - Button.WIDTH / 2, y);
        }
        if (right != null) {
            right.paint(g, Config.screenWidth - Button.WIDTH - 1, y);
        }
    }
}
