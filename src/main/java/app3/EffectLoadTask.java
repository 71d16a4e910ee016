package app3;

import app.main12.Config;

import app5.BaseLoader;
import app5.FileRes;

import game.ImageLoader;
import game.Texts;

/**
 * Effect task that sets up its lookup tables and start values, then loads the data
 * and image of effect 109.
 */
public final class EffectLoadTask extends BaseLoader {

    public EffectLoadTask(int app, short startX, short startY, int depthA, int depthB) {
        int[] slots = new int[12];
        slots[6] = 1;
        slots[7] = 1;
        slots[8] = 1;
        slots[9] = 1;
        slots[10] = 1;
        slots[11] = 1;
        this.stepFlags = slots;
        int[] rowGroups = {1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};
        int[] stepGroups = {1, 1, 2, 2, 3, 3, 2};
        int[] colors = new int[12];
        colors[3] = 7;
        colors[4] = 7;
        colors[5] = 7;
        colors[6] = 8;
        colors[7] = 8;
        colors[8] = 8;
        colors[9] = 9;
        colors[10] = 9;
        colors[11] = 9;
        this.colorTable = colors;
        int[] palettes = new int[12];
        palettes[3] = 10;
        palettes[4] = 10;
        palettes[5] = 10;
        palettes[6] = 11;
        palettes[7] = 11;
        palettes[8] = 11;
        palettes[9] = 12;
        palettes[10] = 12;
        palettes[11] = 12;
        this.paletteTable = palettes;
        int[] states = new int[24];
        states[2] = 1;
        states[3] = 1;
        states[4] = 4;
        states[5] = 4;
        states[6] = 6;
        states[7] = 6;
        states[8] = 8;
        states[9] = 8;
        states[10] = 25;
        states[11] = 25;
        states[12] = 26;
        states[13] = 26;
        states[14] = 28;
        states[15] = 28;
        states[16] = 30;
        states[17] = 30;
        states[18] = 32;
        states[19] = 32;
        states[20] = 2;
        states[21] = 2;
        states[22] = 1;
        states[23] = 1;
        this.levelTable = new int[]{4,
                4, 4, 5, 5, 5, 6, 6, 6, 6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1};
        byte[] directions = {-1, 1};
        this.effectId = app;
        // startX and currentX both get startX plus 20, so a startX of 100 gives 120 for each. The
        // addition is done as int, so it cannot wrap the short.
        this.startX = this.currentX = startX
                + 20;
        this.startY = startY;
        // endX is set from startY, not startX, so both end coordinates begin equal to startY.
        this.endX = startY;
        this.currentY = startY;
        this.layer = depthA;
        this.direction = depthB;
        this.errorCode = 72;
        this.playback = null;
        this.playback = new FileRes();
        // The data path is "/x" followed by Config.imagePrefix and then "/effectdata/109/data",
        // while the image path below is fixed and does not include the prefix.
        String dataPath = new StringBuffer("/x")
                .append(Config.imagePrefix)
                .append("/effectdata/109/data").toString();
        try {
            playback.open(dataPath);
            playback.image = ImageLoader.loadImage("/effectdata/109/img.png");
        } catch (Exception ex) {
            Config.showError(Texts.errorText, this.errorCode);
        }
        // These fields are copied even after a failed load, so they may hold partial or empty
        // data.
        this.frameSequence = playback.sequence;
        this.effectSprites = playback.data;
        // State 2 is set whether or not loading succeeded.
        this.state = 2;
    }
}
