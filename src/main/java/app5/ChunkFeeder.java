package app5;

// Holds a set of chunks with their offsets and moves through stages depending on the mode byte it is given.
public final class ChunkFeeder extends BaseTask {

    public final void reset() {
        this.stage = 4;
        this.active = true;
    }

    /**
     * statusFlags picks the mode: below 3 and 7 set stage 3, 3 activates and sets stage 4, 4
     * writes at once; other values only swap the source and rewind offsetIndex.
     */
    public final void setSource(Chunk[] chunks, int[] offsets, byte statusFlags) {
        this.chunks = chunks;
        this.offsets = offsets;
        this.statusFlags = statusFlags;
        this.offsetIndex = 0;
        if (statusFlags < 3) {
            this.stage = 3;
        }
        if (statusFlags == 3) {
            this.active = true;
            this.stage = 4;
        }
        if (statusFlags == 4) {
            // Mode 4 writes every chunk at its matching offset right away.
            for (int i = 0; i < this.chunks.length; i++) {
                // Assumes offsets is at least as long as chunks.
                this.chunks[i].write(this.offsets[i], 0, false, false);
            }
        }
        if (statusFlags == 7) {
            this.stage = 3;
        }
    }
}
