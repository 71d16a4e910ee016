/*
 * Fills a set of integer lookup tables and stores the position and identity arguments on fields
 * inherited from BaseTask, then prepares the task according to mode. Mode 0 reads effect data and
 * an image through an EffectDataBuilder and copies its surface and canvas. Modes 1 and 2 call
 * fieldInitialize, and mode 2 also marks the task ready. The counter is set last for every mode.
 */
package game4;

// Builds the effect lookup tables and loads the effect data for the given mode.
public final class EffectDataLoader extends BaseTask
{
    public EffectDataLoader(int app, short x, short y, int
                     index, int seed, int mode)
    {
        // New int arrays start zero-filled, so only nonzero entries are written; here indexes 0 to
        // 7 stay 0.
        fieldLevels = new int[12];
        fieldLevels[8] = 1;
        fieldLevels[9] = 1;
        fieldLevels[10] = 1;
        fieldLevels[11] = 1;
        fieldWidths = new int[]
        { 37, 37, 37, 38, 38, 38, 39, 39, 40, 40, 40, 39, 39, 39, 38, 38, 38 };
        int[] steps = new int[]
        { 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};
        int[] shortSteps = new int[]
        { 1, 1, 2, 2, 3, 3, 2};
        fieldOffsets = new int[12];
        fieldOffsets[2] = 34;
        fieldOffsets[3] = 34;
        fieldOffsets[4] = 35;
        fieldOffsets[5] = 35;
        fieldOffsets[6] = 36;
        fieldOffsets[7] = 36;
        fieldOffsets[8] = 2;
        fieldOffsets[9] = 2;
        fieldOffsets[10] = 1;
        fieldOffsets[11] = 1;
        // From index 3 on, entries come in equal pairs; indexes 0 to 2 stay 0.
        fieldTable4 = new int[23];
        fieldTable4[3] = 4;
        fieldTable4[4] = 4;
        fieldTable4[5] = 6;
        fieldTable4[6] = 6;
        fieldTable4[7] = 9;
        fieldTable4[8] = 9;
        fieldTable4[9] = 10;
        fieldTable4[10] = 10;
        fieldTable4[11] = 13;
        fieldTable4[12] = 13;
        fieldTable4[13] = 15;
        fieldTable4[14] = 15;
        fieldTable4[15] = 17;
        fieldTable4[16] = 17;
        fieldTable4[17] = 19;
        fieldTable4[18] = 19;
        fieldTable4[19] = 21;
        fieldTable4[20] = 21;
        fieldTable4[21] = 23;
        fieldTable4[22] = 23;
        // fieldTable5 and fieldTable9 get identical contents but are separate arrays, so writing
        // to one does not alter the other.
        fieldTable5 = new int[24];
        fieldTable5[2] = 1;
        fieldTable5[3] = 1;
        fieldTable5[4] = 4;
        fieldTable5[5] = 4;
        fieldTable5[6] = 6;
        fieldTable5[7] = 6;
        fieldTable5[8] = 8;
        fieldTable5[9] = 8;
        fieldTable5[10] = 25;
        fieldTable5[11] = 25;
        fieldTable5[12] = 26;
        fieldTable5[13] = 26;
        fieldTable5[14] = 28;
        fieldTable5[15] = 28;
        fieldTable5[16] = 30;
        fieldTable5[17] = 30;
        fieldTable5[18] = 32;
        fieldTable5[19] = 32;
        fieldTable5[20] = 2;
        fieldTable5[21] = 2;
        fieldTable5[22] = 1;
        fieldTable5[23] = 1;
        fieldTable6 = new int[]
        { 37, 37, 5, 5, 7, 7, 11, 11, 14, 14, 16, 16, 18, 18, 20, 20, 22, 22, 24, 24};
        fieldTable7 = new int[]
        { 37, 37, 37, 38, 38, 5, 5, 7, 7, 11, 11, 27, 27, 29, 29, 31, 31, 33, 33, 38, 38};
        fieldTable8 = new int[]
        { 8, 8, 9, 9, 10, 10, 12, 12};
        fieldTable9 = new int[24];
        fieldTable9[2] = 1;
        fieldTable9[3] = 1;
        fieldTable9[4] = 4;
        fieldTable9[5] = 4;
        fieldTable9[6] = 6;
        fieldTable9[7] = 6;
        fieldTable9[8] = 8;
        fieldTable9[9] = 8;
        fieldTable9[10] = 25;
        fieldTable9[11] = 25;
        fieldTable9[12] = 26;
        fieldTable9[13] = 26;
        fieldTable9[14] = 28;
        fieldTable9[15] = 28;
        fieldTable9[16] = 30;
        fieldTable9[17] = 30;
        fieldTable9[18] = 32;
        fieldTable9[19] = 32;
        fieldTable9[20] = 2;
        fieldTable9[21] = 2;
        fieldTable9[22] = 1;
        fieldTable9[23] = 1;
        byte[] signs = new byte[]
        { -1, 1};
        // The chained assignment gives fieldOffsetX and fieldX the same value, x plus 20; for
        // example, x = 100 gives 120 for both.
        fieldOffsetX = fieldX = x + 20;
        fieldY = y;
        fieldWidth = y;
        fieldApp = app;
        fieldIndex = index;
        fieldSeed = seed;
        // fieldLimit is set before the mode branch because the mode 0 error path passes it to the
        // error handler.
        fieldLimit = 70;
        if (mode == 0)
        {
            BaseTask self = this;
            fieldBuilder = null;
            fieldBuilder = new EffectDataBuilder();
            // The path is "/x", then basePath, then the fixed suffix; a basePath of "abc" yields
            // "/xabc/effectdata/101/data".
            String path = new StringBuffer("/x").append(GameConfig.basePath)
            .append("/effectdata/101/data").toString();
            // readData runs first, so if it throws, the image load is skipped and control goes
            // straight to the handler.
            try
            {
                fieldBuilder.readData(path);
                fieldBuilder.image = ImageLoader.load("/effectdata/101/img.png");
            }
            catch (Exception e)
            {
                // The exception is not rethrown, so execution still reaches the next two lines and
                // copies whatever surface and canvas the builder holds.
                ErrorHandler.getInstance().handle(self.fieldLimit);
            }
            self.fieldSurface = fieldBuilder.surface;
            self.fieldCanvas = fieldBuilder.canvas;
        }
        // The modes are tested with separate ifs, and any mode other than 0, 1 or 2 skips all
        // setup, leaving only the tables and positions filled.
        if (mode == 1)
        {
            fieldInitialize();
        }
        if (mode == 2)
        {
            fieldInitialize();
            fieldReady = true;
        }
        // This runs after every mode branch, so each loader starts with the counter at 2.
        fieldCounter = 2;
    }
}
