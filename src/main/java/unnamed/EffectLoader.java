/*
 * Builds one effect entirely in its constructor: it fills per-slot lookup tables held by
 * EffectBase, places the effect from the constructor arguments, then loads its data and image from
 * resource paths. The loaded sprite sheet and frame are then copied into the base fields. A load
 * failure is reported by effect id instead of thrown, and the assignments after the try still run.
 */
package unnamed;

public final class EffectLoader extends EffectBase {

    public EffectLoader(final int x, final short sub, final short duration, int layer, final int speedClass) {
        // Twelve slots, with only 6 through 11 flagged as 1; slots 0 to 5 keep the array default
        // of 0.
        final int[] requested = new int[12];
        requested[6] = 1;
        requested[7] = 1;
        requested[8] = 1;
        requested[9] = 1;
        requested[10] = 1;
        requested[11] = 1;
        requestedSlots = requested;
        int[] incrementValues = {1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};
        int[] levelSteps = {1, 1, 2, 2, 3, 3, 2};

        // Slots map in threes: 3 to 5 go to group 7, 6 to 8 to group 8, and 9 to 11 to group 9,
        // while slots 0 to 2 stay 0. The table map below uses the same triples with 10, 11 and 12.
        final int[] eq_SLOT_GROUP = new int[12];
        eq_SLOT_GROUP[3] = 7;
        eq_SLOT_GROUP[4] = 7;
        eq_SLOT_GROUP[5] = 7;
        eq_SLOT_GROUP[6] = 8;
        eq_SLOT_GROUP[7] = 8;
        eq_SLOT_GROUP[8] = 8;
        eq_SLOT_GROUP[9] = 9;
        eq_SLOT_GROUP[10] = 9;
        eq_SLOT_GROUP[11] = 9;
        slotToGroupMap = eq_SLOT_GROUP;

        final int[] eq_SLOT_INDEX = new int[12];
        eq_SLOT_INDEX[3] = 10;
        eq_SLOT_INDEX[4] = 10;
        eq_SLOT_INDEX[5] = 10;
        eq_SLOT_INDEX[6] = 11;
        eq_SLOT_INDEX[7] = 11;
        eq_SLOT_INDEX[8] = 11;
        eq_SLOT_INDEX[9] = 12;
        eq_SLOT_INDEX[10] = 12;
        eq_SLOT_INDEX[11] = 12;
        slotToTableMap = eq_SLOT_INDEX;
        final int[] eq_DEFAULT_SLOTS = new int[24];
        eq_DEFAULT_SLOTS[2] = 1;
        eq_DEFAULT_SLOTS[3] = 1;
        eq_DEFAULT_SLOTS[4] = 4;
        eq_DEFAULT_SLOTS[5] = 4;
        eq_DEFAULT_SLOTS[6] = 6;
        eq_DEFAULT_SLOTS[7] = 6;
        eq_DEFAULT_SLOTS[8] = 8;
        eq_DEFAULT_SLOTS[9] = 8;
        eq_DEFAULT_SLOTS[10] = 25;
        eq_DEFAULT_SLOTS[11] = 25;
        eq_DEFAULT_SLOTS[12] = 26;
        eq_DEFAULT_SLOTS[13] = 26;
        eq_DEFAULT_SLOTS[14] = 28;
        eq_DEFAULT_SLOTS[15] = 28;
        eq_DEFAULT_SLOTS[16] = 30;
        eq_DEFAULT_SLOTS[17] = 30;
        eq_DEFAULT_SLOTS[18] = 32;
        eq_DEFAULT_SLOTS[19] = 32;
        eq_DEFAULT_SLOTS[20] = 2;
        eq_DEFAULT_SLOTS[21] = 2;
        eq_DEFAULT_SLOTS[22] = 1;
        eq_DEFAULT_SLOTS[23] = 1;

        frameDurations = new int[]{4, 4, 4, 5, 5, 5, 6, 6, 6, 6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1};

        byte[] signs = {-1, 1};
        appRef = x;
        // The short sub is widened to int before the offset is added, so sub 100 gives originX and
        // baseX 120.
        originX = baseX = sub + 20;
        // The duration argument supplies originY, originZ and anchorY, all with the same value.
        originY = duration;
        originZ = duration;
        anchorY = duration;
        this.layer = layer;
        scaleRate = speedClass;
        effectId = 72;
        EffectBase owner = this;
        effectData = null;
        effectData = new EffectData();
        // The data path is prefixed with /x and the resource root, while the image path below is
        // fixed and does not use the root.
        String path = new StringBuffer("/x").append(ResourceRoot.rootPath).append("/effectdata/109/data").toString();
        // Both loads share one try, so if the data load throws, the image load is not attempted.
        try {
            effectData.load(path);
            effectData.image = AssetLoader.loadImage("/effectdata/109/img.png");
        } catch (Exception e) {
            ErrorReporter.getInstance().report(owner.effectId);
        }
        // This runs even after a caught failure and copies whatever the EffectData holds at that
        // point.
        owner.cachedImage = effectData.spriteSheet;
        owner.frame = effectData.frame;
        loadState = 2;
    }

}
