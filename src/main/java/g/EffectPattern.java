/*
 * Builds one fixed kind of effect. It fills the lookup tables inherited from EffectBase with
 * constant values and places the effect 20 units right of the given x. It records the id, rows and
 * columns and sets effectType to 70. _equipPartId then picks the setup path: 0 loads animation
 * data and an image from the effectdata/101 resources, 1 calls setup(), and 2 calls setup() and
 * marks the effect ready.
 */
package g;

/**
 * Final class with only a constructor, so all its behaviour comes from the EffectBase fields it
 * assigns.
 */
public final class EffectPattern extends EffectBase
{

    public EffectPattern(int id, short x, short y, int _rows1, int _columns1, int _equipPartId)
    {
        // A new int array starts all zero, so only indexes 8 to 11 become 1 and indexes 0 to 7
        // stay 0.
        int[] initialFlags = new int[12];
        initialFlags[8] = 1;
        initialFlags[9] = 1;
        initialFlags[10] = 1;
        initialFlags[11] = 1;
        flags = initialFlags;
        widths = new int[] {
            37, 37, 37, 38, 38, 38, 39, 39, 40, 40, 
            40, 39, 39, 39, 38, 38, 38
        };
        int[] tickSteps = {
            1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 
            3, 3, 2, 2, 2
        };
        int[] stepLengths = {
            1, 1, 2, 2, 3, 3, 2
        };
        // Indexes 0 and 1 are never assigned and stay 0, which makes heights 12 entries long like
        // flags.
        int[] initialHeights = new int[12];
        initialHeights[2] = 34;
        initialHeights[3] = 34;
        initialHeights[4] = 35;
        initialHeights[5] = 35;
        initialHeights[6] = 36;
        initialHeights[7] = 36;
        initialHeights[8] = 2;
        initialHeights[9] = 2;
        initialHeights[10] = 1;
        initialHeights[11] = 1;
        heights = initialHeights;
        // Indexes 0 to 2 keep the default 0, and from index 3 on the values come in equal pairs.
        int[] initialKey = new int[23];
        initialKey[3] = 4;
        initialKey[4] = 4;
        initialKey[5] = 6;
        initialKey[6] = 6;
        initialKey[7] = 9;
        initialKey[8] = 9;
        initialKey[9] = 10;
        initialKey[10] = 10;
        initialKey[11] = 13;
        initialKey[12] = 13;
        initialKey[13] = 15;
        initialKey[14] = 15;
        initialKey[15] = 17;
        initialKey[16] = 17;
        initialKey[17] = 19;
        initialKey[18] = 19;
        initialKey[19] = 21;
        initialKey[20] = 21;
        initialKey[21] = 23;
        initialKey[22] = 23;
        key = initialKey;
        // Indexes 0 and 1 stay 0; cellSequence below is filled with exactly the same 24 values.
        int[] initialKeyOrder = new int[24];
        initialKeyOrder[2] = 1;
        initialKeyOrder[3] = 1;
        initialKeyOrder[4] = 4;
        initialKeyOrder[5] = 4;
        initialKeyOrder[6] = 6;
        initialKeyOrder[7] = 6;
        initialKeyOrder[8] = 8;
        initialKeyOrder[9] = 8;
        initialKeyOrder[10] = 25;
        initialKeyOrder[11] = 25;
        initialKeyOrder[12] = 26;
        initialKeyOrder[13] = 26;
        initialKeyOrder[14] = 28;
        initialKeyOrder[15] = 28;
        initialKeyOrder[16] = 30;
        initialKeyOrder[17] = 30;
        initialKeyOrder[18] = 32;
        initialKeyOrder[19] = 32;
        initialKeyOrder[20] = 2;
        initialKeyOrder[21] = 2;
        initialKeyOrder[22] = 1;
        initialKeyOrder[23] = 1;
        keyOrder = initialKeyOrder;
        // pattern holds 20 entries and patternPrev holds 21, so the two are not index-for-index
        // twins.
        pattern = new int[] {
            37, 37, 5, 5, 7, 7, 11, 11, 14, 14, 
            16, 16, 18, 18, 20, 20, 22, 22, 24, 24
        };
        patternPrev = new int[] {
            37, 37, 37, 38, 38, 5, 5, 7, 7, 11, 
            11, 27, 27, 29, 29, 31, 31, 33, 33, 38, 
            38
        };
        memCells = new int[] {
            8, 8, 9, 9, 10, 10, 12, 12
        };
        int[] initialCellSequence = new int[24];
        initialCellSequence[2] = 1;
        initialCellSequence[3] = 1;
        initialCellSequence[4] = 4;
        initialCellSequence[5] = 4;
        initialCellSequence[6] = 6;
        initialCellSequence[7] = 6;
        initialCellSequence[8] = 8;
        initialCellSequence[9] = 8;
        initialCellSequence[10] = 25;
        initialCellSequence[11] = 25;
        initialCellSequence[12] = 26;
        initialCellSequence[13] = 26;
        initialCellSequence[14] = 28;
        initialCellSequence[15] = 28;
        initialCellSequence[16] = 30;
        initialCellSequence[17] = 30;
        initialCellSequence[18] = 32;
        initialCellSequence[19] = 32;
        initialCellSequence[20] = 2;
        initialCellSequence[21] = 2;
        initialCellSequence[22] = 1;
        initialCellSequence[23] = 1;
        cellSequence = initialCellSequence;
        byte[] depthSigns = {
            -1, 1
        };
        // The chained assignment gives originX and positionX the same shifted value, while both Y
        // fields take y unchanged; for example x = 100 and y = 50 give X fields of 120 and Y
        // fields of 50.
        originX = positionX = x + 20;
        originY = y;
        positionY = y;
        animId = id;
        rows = _rows1;
        columns = _columns1;
        effectType = 70;
        // mode 0: load the effect data and image; modes 1 and 2: set up directly
        if (_equipPartId == 0)
        {
            // The catch block and the lines after it read the effect fields through this alias.
            EffectBase base = this;
            effects = null;
            effects = new EffectAnim();
            // The data path starts with "/x" plus Application.rootPath, whereas the image path on
            // the next line is fixed and does not use rootPath.
            String path = new StringBuffer("/x").append(Application.rootPath).append("/effectdata/101/data").toString();
            try
            {
                effects.load(path);
                effects.image = ImageLoader.readImage("/effectdata/101/img.png");
            }
            catch(Exception e)
            {
                // The exception is reported by effect type and not rethrown. effects was created
                // before the try, so frame and anchor are still copied afterwards.
                ErrorReporter.getInstance().report(base.effectType);
            }
            base.anim = effects.frame;
            base.anchor = effects.anchor;
        }
        // Any _equipPartId other than 0, 1 or 2 skips all three branches, so no data is loaded and
        // setup() is not called.
        if (_equipPartId == 1)
            setup();
        if (_equipPartId == 2)
        {
            setup();
            // ready is set only after setup() returns.
            ready = true;
        }
        // This runs for every _equipPartId value.
        updateHitData = 2;
    }

}
