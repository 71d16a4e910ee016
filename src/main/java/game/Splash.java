/*
 * Keeps shared splash state and a black image loaded at class initialization, with helpers to open
 * a link through the MIDlet, tile the black image and wait for loading. The static initializer
 * registers the class and then runs cinitclone, which reloads the image and resets stage to 1.
 */
package game;

import game.main.GameMidlet;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class Splash {
    private static Image blackImage;
    public static int stage;
    public static byte mode;
    public static byte level;
    public static String label;

    static {
        Static.regClass(3);
        cinitclone();
    }

    public static void cinitclone() {
        blackImage = loadImage("/mainImage/black.png");
        stage = 1;
    }

    public static void openUrl() {
        try {
            GameMidlet.midlet.platformRequest(Links.url);
            return;
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
            return;
        }
    }

    // Tiles the black image enough times to cover the given length.
    public static void fillRows(Painter painter, int y, int x, int height) {
        // The +1 covers the remainder: a height of 100 with 32-pixel images gives 100/32+1 = 4
        // rows, reaching 128.
        int rows = height / Painter.imageHeight(blackImage) + 1;
        for (int i = 0; i < rows; i++) {
            painter.drawImage(blackImage, y + i * Painter.imageHeight(blackImage), x, 0);
        }
    }

    public static void pause() {
        // Polls once a second, so it can return up to a second after the flag clears; it returns
        // at once if nothing is loading.
        while (Loader.loading) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
