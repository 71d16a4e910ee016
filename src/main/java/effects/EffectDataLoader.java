/*
 * Builds one effect whose constructor fills fixed per-frame tables, places it at an offset, then
 * loads its frame data and image from bundled resources. The tables and position are set before
 * loading, so they are in place even if loading fails. A load failure is reported under the
 * effect's type code and construction still completes.
 */
package effects;

public final class EffectDataLoader
        extends BaseEffect {

    public EffectDataLoader(int level,
            short offsetX, short offsetY, int width, int height) {
        // Twelve entries: indices 0 to 5 stay 0 and indices 6 to 11 are 1.
        int[] flags = new int[12];
        flags[6] = 1;
        flags[7] = 1;
        flags[8] = 1;
        flags[9] = 1;
        flags[10] = 1;
        flags[11] = 1;
        frameFlags = flags;
        int[] rowSteps = {1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};
        int[] columnSteps = {1, 1, 2, 2, 3, 3, 2};
        // Entries go in groups of three: indices 0 to 2 are 0, then 7, 8 and 9. The second table
        // follows the same layout with 10, 11 and 12.
        int[] firstTable = new int[12];
        firstTable[3] = 7;
        firstTable[4] = 7;
        firstTable[5] = 7;
        firstTable[6] = 8;
        firstTable[7] = 8;
        firstTable[8] = 8;
        firstTable[9] = 9;
        firstTable[10] = 9;
        firstTable[11] = 9;
        firstFrames = firstTable;
        int[] secondTable = new int[12];
        secondTable[3] = 10;
        secondTable[4] = 10;
        secondTable[5] = 10;
        secondTable[6] = 11;
        secondTable[7] = 11;
        secondTable[8] = 11;
        secondTable[9] = 12;
        secondTable[10] = 12;
        secondTable[11] = 12;
        secondFrames = secondTable;
        int[] spriteOffsets = new int[24];
        spriteOffsets[2] = 1;
        spriteOffsets[3] = 1;
        spriteOffsets[4] = 4;
        spriteOffsets[5] = 4;
        spriteOffsets[6] = 6;
        spriteOffsets[7] = 6;
        spriteOffsets[8] = 8;
        spriteOffsets[9] = 8;
        spriteOffsets[10] = 25;
        spriteOffsets[11] = 25;
        spriteOffsets[12] = 26;
        spriteOffsets[13] = 26;
        spriteOffsets[14] = 28;
        spriteOffsets[15] = 28;
        spriteOffsets[16] = 30;
        spriteOffsets[17] = 30;
        spriteOffsets[18] = 32;
        spriteOffsets[19] = 32;
        spriteOffsets[20] = 2;
        spriteOffsets[21] = 2;
        spriteOffsets[22] = 1;
        spriteOffsets[23] = 1;
        frameOrder = new int[]{4,
                4, 4, 5, 5, 5, 6, 6, 6, 6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1};
        byte[] directions = {-1, 1};
        this.level = level;
        // Only x is shifted, so offsetX 100 gives drawX and startX 120. All three y fields keep
        // offsetY unchanged.
        drawX = startX = offsetX
                + 20;
        drawY = offsetY;
        startY = offsetY;
        currentY = offsetY;
        this.width = width;
        this.height = height;
        // Set before loading so the catch block reports 72.
        effectType = 72;
        BaseEffect effect = this;
        resource = null;
        resource = new EffectResource();
        // The data path includes the configured folder, but the image path below does not.
        String path = new StringBuffer("/x")
                .append(GameConfig.dataFolder)
                .append("/effectdata/109/data").toString();
        // If load throws, the image is not loaded.
        try {
            resource.load(path);
            resource.image = ImageLoader.loadImage("/effectdata/109/img.png");
        } catch (Exception e) {
            ErrorReporter.getInstance()
                    .reportError(effect.effectType);
        }
        // Runs even after a failed load, copying whatever the resource holds.
        effect.effectData = resource.data;
        effect.effectFrames = resource.frames;
        metadataVersion = 2;
    }
}
