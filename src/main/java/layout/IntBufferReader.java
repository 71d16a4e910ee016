package layout;

public final class IntBufferReader
        extends ByteSource {


    /**
     * Advances to the next position in the buffer, wrapping around to the start
     * past the last element, and takes the element found there.
     */
    public final void readNext(int[] buffer) {

            // Advances before reading, so each call reads the slot after the previous one.
            index++;

            if (index > buffer.length - 1) {

                // Past the end: wrap around to the start
                index = 0;
            }

            // An empty buffer throws ArrayIndexOutOfBoundsException here, because index is reset
            // to 0.
            current = buffer[index];
    }

    public final void clear() {}

}
