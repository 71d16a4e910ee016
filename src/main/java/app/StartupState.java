/*
 * Static startup state: the class initializer registers with Static, loads the black image and
 * sets initState to 1. Later calls use that image to fill a horizontal strip, ask the midlet to
 * open the configured link, or block until Gate.busy clears.
 */
package app;

import app.main12.GameMidlet;

import app5.ImageDecoder;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

public final class StartupState {
    private static Image blackImage;
    public static int initState;
    public static byte modeByte;
    public static byte levelByte;
    public static String titleText;

    static {
        Static.regClass(3);
        cinitclone();
    }

    public static void cinitclone() {
        blackImage = ImageDecoder.loadImage("/mainImage/black.png");
        initState = 1;
    }

    public static void openLink() {
        try {
            GameMidlet.midlet.platformRequest(GameConfig.linkUrl);
            return;
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
            return;
        }
    }

    // Tiles the black image horizontally across the given width.
    public static void drawRows(Target target, int startX, int startY, int count) {
        // The extra tile covers any remainder: a count of 100 with a step of 32 gives 3 + 1 = 4
        // tiles, spanning 128.
        int rows = count / Target.rowCount(blackImage) + 1;
        for (int row = 0; row < rows; row++) {
            target.drawTile(blackImage, startX + row * Target.rowCount(blackImage), startY, 0);
        }
    }

    // Blocks, polling once a second, while the gate is busy.
    public static void waitForReady() {
        while (Gate.busy) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // An interrupt is only logged, and the loop keeps waiting until Gate.busy is
                // false.
                e.printStackTrace();
            }
        }
    }
}
