/*
 * Builds a one-off effect loader on top of BaseLoader. The constructor fills fixed frame-index
 * tables, stores the start position and the effect id, layer and direction, then branches on mode.
 * Mode 0 opens the effect's data resource and image. Modes 1 and 2 call reset instead. Every path
 * ends with state set to 2.
 */
package app5;

import app.main12.Config;

import game.ImageLoader;
import game.Texts;

public final class EffectLoader
extends BaseLoader
{

    // Fills the frame tables and the position fields. Mode 0 loads the data and
    // image of effect 101, modes 1 and 2 reset the loader, mode 2 also turns on looping.
    public EffectLoader(int effectId, short x, short y, int layer, int direction, int mode)
    {
    // Java zero-fills new arrays, so only indices 8 to 11 are set to 1 and indices 0 to 7 stay 0.
    int[] code_table1 = new int[12];
        
        code_table1[8] = 1;
        code_table1[9] = 1;
        code_table1[10] = 1;
        code_table1[11] = 1;
        stepFlags = code_table1;
        // Frame numbers run in groups of two or three equal entries, rising from 37 to 40 and
        // falling back to 38.
        idleFrames = new int[] {37, 37, 37, 38, 38, 38, 39, 39, 40, 40, 40, 39, 39, 39, 38, 38, 38};
        int[] code_table2 = new int[] {1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 2, 2, 2};
        int[] code_table3 = new int[] {1, 1, 2, 2, 3, 3, 2};
        // Indices 0 and 1 are left at zero, so startFrames begins with two 0 frames before 34.
        int[] code_table4 = new int[12];
        
        code_table4[2] = 34;
        code_table4[3] = 34;
        code_table4[4] = 35;
        code_table4[5] = 35;
        code_table4[6] = 36;
        code_table4[7] = 36;
        code_table4[8] = 2;
        code_table4[9] = 2;
        code_table4[10] = 1;
        code_table4[11] = 1;
        startFrames = code_table4;
        // The first three entries stay 0, and after that each frame value is stored twice, so
        // index 3 and index 4 both give frame 4.
        int[] code_table7 = new int[23];
        code_table7[3] = 4;
        code_table7[4] = 4;
        code_table7[5] = 6;
        code_table7[6] = 6;
        code_table7[7] = 9;
        code_table7[8] = 9;
        code_table7[9] = 10;
        code_table7[10] = 10;
        code_table7[11] = 13;
        code_table7[12] = 13;
        code_table7[13] = 15;
        code_table7[14] = 15;
        code_table7[15] = 17;
        code_table7[16] = 17;
        code_table7[17] = 19;
        code_table7[18] = 19;
        code_table7[19] = 21;
        code_table7[20] = 21;
        code_table7[21] = 23;
        code_table7[22] = 23;
        runFrames = code_table7;
        int[] code_table5 = new int[24];
        
        code_table5[2] = 1;
        code_table5[3] = 1;
        code_table5[4] = 4;
        code_table5[5] = 4;
        code_table5[6] = 6;
        code_table5[7] = 6;
        code_table5[8] = 8;
        code_table5[9] = 8;
        code_table5[10] = 25;
        code_table5[11] = 25;
        code_table5[12] = 26;
        code_table5[13] = 26;
        code_table5[14] = 28;
        code_table5[15] = 28;
        code_table5[16] = 30;
        code_table5[17] = 30;
        code_table5[18] = 32;
        code_table5[19] = 32;
        code_table5[20] = 2;
        code_table5[21] = 2;
        code_table5[22] = 1;
        code_table5[23] = 1;
        actionFrames = code_table5;
        chargeFrames = new int[] {37, 37, 5, 5, 7, 7, 11, 11, 14, 14, 16, 16, 18, 18, 20, 20, 22, 22, 24, 24};
        burstFrames = new int[] {37, 37, 37, 38, 38, 5, 5, 7, 7, 11, 11, 27, 27, 29, 29, 31, 31, 33, 33, 38, 38};
        loopFrames = new int[] {8, 8, 9, 9, 10, 10, 12, 12};
        // Holds the same values as actionFrames but in a separate array, so writing to one table
        // does not change the other.
        int[] code_table6 = new int[24];
        
        code_table6[2] = 1;
        code_table6[3] = 1;
        code_table6[4] = 4;
        code_table6[5] = 4;
        code_table6[6] = 6;
        code_table6[7] = 6;
        code_table6[8] = 8;
        code_table6[9] = 8;
        code_table6[10] = 25;
        code_table6[11] = 25;
        code_table6[12] = 26;
        code_table6[13] = 26;
        code_table6[14] = 28;
        code_table6[15] = 28;
        code_table6[16] = 30;
        code_table6[17] = 30;
        code_table6[18] = 32;
        code_table6[19] = 32;
        code_table6[20] = 2;
        code_table6[21] = 2;
        code_table6[22] = 1;
        code_table6[23] = 1;
        actionFramesAlt = code_table6;
        byte[] byte_table1 = new byte[] {-1, 1};
        
        // The short x is widened to int and shifted right by 20, so x = 100 gives 120 for both
        // startX and currentX. The y value is stored unshifted.
        currentX = startX = x + 20;
        
        this.currentY = y;
        this.startY = y;
        this.effectId = effectId;
        this.layer = layer;
        this.direction = direction;
        // This code is passed to Config.showError if loading throws.
        this.errorCode = 70;
        if (mode == 0)
        {
            this.playback = null;
            this.playback = new FileRes();
            String str1 = new StringBuffer("/x").append(Config.imagePrefix).append("/effectdata/101/data").toString();
            
            try
            {
                this.playback.open(str1);
                this.playback.image = ImageLoader.loadImage("/effectdata/101/img.png");
            }
            catch(Exception exception)
            {
                
                // The exception is swallowed after the error is shown, so execution still reaches
                // the field reads below.
                Config.showError(Texts.errorText, this.errorCode);
                    
            }
            // Reads the playback object's sequence and data fields once loading has been tried.
            this.frameSequence = this.playback.sequence;
            this.effectSprites = this.playback.data;
        }
        
        // The mode checks are separate ifs. A mode outside 0 to 2 matches none of them and only
        // sets state.
        if(mode == 1)
        {
            
            this.reset();
        }
        
        if(mode == 2)
        {
            
            this.reset();
            this.looping = true;
        }
        
        this.state = 2;
    }
}
