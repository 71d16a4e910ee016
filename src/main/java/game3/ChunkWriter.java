package game3;

// Holds a reset method and a write method that stores its arguments in fields, sets the
// phase from the kind, and passes each pending block and size on to the matching element.
public final class ChunkWriter extends ChunkWriterBase {

    public final void reset() {
        phase = 4;
        done = true;
    }

    public final void write(ChunkBlock[] blocks, int[] sizes, byte kind) {
        this.pendingBlocks = blocks;
        this.pendingSizes = sizes;
        this.pendingKind = kind;
        this.cursor = 0;
        // Kinds below 3, and kind 7, set phase 3.
        if (kind < 3) {
            phase = 3;
        }
        // Kind 3 matches reset: done is set and phase becomes 4.
        if (kind == 3) {
            done = true;
            phase = 4;
        }
        if (kind == 4) {
            // Kind 4 writes each block with its matching size, so sizes must have at least as many
            // entries as blocks.
            for (int i = 0; i < pendingBlocks.length; i++) {
                pendingBlocks[i].write(pendingSizes[i], 0, false, false);
            }
        }
        if (kind == 7) {
            phase = 3;
        }
    }

}
