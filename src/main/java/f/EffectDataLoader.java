/*
 * Builds the loader for one effect: it fills lookup arrays held in inherited fields and records
 * the position and size. It then loads the effect's data from a path built on Paths.ROOT_DIR, plus
 * an image, into a new EffectCache. Afterwards it copies the cache's config and state into the
 * base fields. A failed load is reported through ErrorReporter and construction still finishes.
 */
package f;

/**
 * Effect 109: fills its lookup tables, sets its position and size, then loads
 * its data and image.
 */
public final class EffectDataLoader extends EffectLoaderBase {

    public EffectDataLoader(int effectId, short x, short y, int w, int h) {
        // Simple flag array: 12 entries, indices 6-11 = 1.
        flagsField = new int[12];
        // Indices 0-5 keep Java's default of 0.
        flagsField[6] = 1;
        flagsField[7] = 1;
        flagsField[8] = 1;
        flagsField[9] = 1;
        flagsField[10] = 1;
        flagsField[11] = 1;

        int[] smallConfig = {1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};

        int[] waterConfig = {1, 1, 2, 2, 3, 3, 2};

        groupAField = new int[12];
        // Indices 0-2 stay 0, and the rest are set in runs of three, as in groupBField below.
        groupAField[3] = 7;
        groupAField[4] = 7;
        groupAField[5] = 7;
        groupAField[6] = 8;
        groupAField[7] = 8;
        groupAField[8] = 8;
        groupAField[9] = 9;
        groupAField[10] = 9;
        groupAField[11] = 9;

        groupBField = new int[12];
        groupBField[3] = 10;
        groupBField[4] = 10;
        groupBField[5] = 10;
        groupBField[6] = 11;
        groupBField[7] = 11;
        groupBField[8] = 11;
        groupBField[9] = 12;
        groupBField[10] = 12;
        groupBField[11] = 12;

        int[] insectTable = new int[24];
        insectTable[2] = 1;
        insectTable[3] = 1;
        insectTable[4] = 4;
        insectTable[5] = 4;
        insectTable[6] = 6;
        insectTable[7] = 6;
        insectTable[8] = 8;
        insectTable[9] = 8;
        insectTable[10] = 25;
        insectTable[11] = 25;
        insectTable[12] = 26;
        insectTable[13] = 26;
        insectTable[14] = 28;
        insectTable[15] = 28;
        insectTable[16] = 30;
        insectTable[17] = 30;
        insectTable[18] = 32;
        insectTable[19] = 32;
        insectTable[20] = 2;
        insectTable[21] = 2;
        insectTable[22] = 1;
        insectTable[23] = 1;
        patternField = new int[]{
            4, 4, 4, 5, 5, 5, 6, 6, 6, 6, 6, 6, 3, 3, 3, 2, 2, 2, 1, 1, 1
        };
        byte[] signs = {-1, 1};

        effectIdField = effectId;
        // Both xField and originX get the shifted value, so x = 100 stores 120 in each.
        xField = originX = x + 20;
        yField = y;
        yCopyField = y;
        heightOffsetField = y;
        widthField = w;
        heightField = h;
        // This is set before the try, so the catch block reports this code.
        errorSource = 72;

        EffectLoaderBase loader = this;
        dragoniteField = null;

        dragoniteField = new EffectCache();
        String path = new StringBuffer("/x")
                .append(Paths.ROOT_DIR)
                .append("/effectdata/109/data").toString();
        // If the data load throws, the image load is skipped and the constructor carries on after
        // reporting.
        try {
            dragoniteField.load(path);
            dragoniteField.image = ImageLoader.load("/effectdata/109/img.png");
        } catch (Exception e) {
            ErrorReporter.getInstance().reportError(loader.errorSource);
        }

        // This runs whether or not loading succeeded, so it copies whatever config and state the
        // cache holds.
        loader.direction = dragoniteField.config;
        loader.effectState = dragoniteField.state;
        index = 2;
    }
}
