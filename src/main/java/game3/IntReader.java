package game3;

// Advances a read position through an int array, wrapping back to the start when it passes the end,
// and stores the value it reads.
public final class IntReader
        extends BackgroundTask {

    public final void read(int[] data) {
        index++;
        // Wraps to 0 once past the last slot; an empty array still throws on the read below.
        if (index > data.length - 1) {
            index = 0;
        }
        // Index is advanced before reading, so a fresh reader starting at -1 reads slot 0 first.
        current = data[index];
    }

    public final void reset() {
    }
}
