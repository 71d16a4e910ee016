/*
 * Sets up one effect subclass of BaseEffect entirely in its constructor. It fills inherited lookup
 * tables, places the effect relative to the given frame coordinates and tags it with type 72. It
 * then loads the effect's data from a path that depends on the zoom level, along with a fixed
 * image, reporting any load failure to EffectManager. Finally it copies the frames and animations
 * out of the resource and sets state 2.
 */
package game6;

public final class EffectDataLoader
        extends BaseEffect {

    public EffectDataLoader(int app, short frameX, short frameY,
                         int findex, int fcount) {
        // Java zeroes new int arrays, so only entries 6 to 11 of indexFrames are 1 and the rest
        // stay 0.
        int[] indexTable = new int[12];
        indexTable[6] = 1;
        indexTable[7] = 1;
        indexTable[8] = 1;
        indexTable[9] = 1;
        indexTable[10] = 1;
        indexTable[11] = 1;
        indexFrames = indexTable;
        int[] pointsTable = {1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};
        int[] stepTable = {1, 1, 2, 2, 3, 3, 2};
        // Entries come in groups of three: 0–2 stay 0, 3–5 get 7, 6–8 get 8 and 9–11 get 9.
        int[] textFrameTable = new int[12];
        textFrameTable[3] = 7;
        textFrameTable[4] = 7;
        textFrameTable[5] = 7;
        textFrameTable[6] = 8;
        textFrameTable[7] = 8;
        textFrameTable[8] = 8;
        textFrameTable[9] = 9;
        textFrameTable[10] = 9;
        textFrameTable[11] = 9;
        textFrames = textFrameTable;
        // Uses the same three-entry grouping as textFrames, with the values 10, 11 and 12.
        int[] groupFrameTable = new int[12];
        groupFrameTable[3] = 10;
        groupFrameTable[4] = 10;
        groupFrameTable[5] = 10;
        groupFrameTable[6] = 11;
        groupFrameTable[7] = 11;
        groupFrameTable[8] = 11;
        groupFrameTable[9] = 12;
        groupFrameTable[10] = 12;
        groupFrameTable[11] = 12;
        groupFrames = groupFrameTable;
        int[] effectMapTable = new int[24];
        effectMapTable[2] = 1;
        effectMapTable[3] = 1;
        effectMapTable[4] = 4;
        effectMapTable[5] = 4;
        effectMapTable[6] = 6;
        effectMapTable[7] = 6;
        effectMapTable[8] = 8;
        effectMapTable[9] = 8;
        effectMapTable[10] = 25;
        effectMapTable[11] = 25;
        effectMapTable[12] = 26;
        effectMapTable[13] = 26;
        effectMapTable[14] = 28;
        effectMapTable[15] = 28;
        effectMapTable[16] = 30;
        effectMapTable[17] = 30;
        effectMapTable[18] = 32;
        effectMapTable[19] = 32;
        effectMapTable[20] = 2;
        effectMapTable[21] = 2;
        effectMapTable[22] = 1;
        effectMapTable[23] = 1;
        frameDelays = new int[]{4,
                4, 4, 5, 5, 5, 6, 6, 6, 6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1};
        byte[] index2Table = {-1, 1};
        this.app = app;
        // x and startX both get frameX plus 20, so frameX 100 gives 120, while y, startY and
        // targetY keep frameY unchanged.
        x = startX = frameX
                + 20;
        y = frameY;
        startY = frameY;
        targetY = frameY;
        frameIndex = findex;
        frameCount = fcount;
        typeId = 72;
        BaseEffect loader = this;
        effectData = null;
        effectData = new EffectResource();
        // With zoomLevel 2 this builds "/x2/effectdata/109/data", while the image path below stays
        // the same at every zoom level.
        String path = new StringBuffer("/x")
                .append(ScreenConfig.zoomLevel)
                .append("/effectdata/109/data").toString();
        try {
            effectData.load(path);
            effectData.image = ImageLoader.createImage("/effectdata/109/img.png");
        } catch (Exception e) {
            EffectManager.getInstance()
                    .onLoadFailed(loader.typeId);
        }
        // These copies run after the try, so they happen whether or not loading succeeded.
        loader.frames = effectData.frames;
        loader.animations = effectData.animations;
        state = 2;
    }
}
