package app5;

import app.BaseTask;

import unnamed.RangeOrder;

// Holds a set of targets (chunks) with their amounts (offsets) and moves through stages depending on the mode byte it is given.
public class ChunkFeeder extends RangeOrder {

    public final void reset() {
        this.stage = 4;
        this.active = true;
    }

    /**
     * statusFlags picks the mode: below 3 and 7 set stage 3, 3 activates and sets stage 4, 4
     * hits at once; other values only swap the source and rewind limit.
     */
    public final void setSource(BaseTask[] chunks, int[] offsets, byte statusFlags) {
        this.values = chunks;
        this.data = offsets;
        this.mode = statusFlags;
        this.limit = 0;
        if (statusFlags < 3) {
            this.stage = 3;
        }
        if (statusFlags == 3) {
            this.active = true;
            this.stage = 4;
        }
        if (statusFlags == 4) {
            // Mode 4 writes every chunk at its matching offset right away.
            for (int i = 0; i < this.values.length; i++) {
                // Assumes offsets is at least as long as chunks.
                this.values[i].update(this.data[i], 0, false, false);
            }
        }
        if (statusFlags == 7) {
            this.stage = 3;
        }
    }
}
