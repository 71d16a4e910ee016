package game;

// Steps through an int array in a cycle, wrapping back to the start past the end,
// and stores the value it lands on.
public final class CyclicIntReader extends BaseReader {
    public final void advance(int[] array) {
        this.index++;
        // Index moves before the read, and past the last element it wraps to 0.
        if (this.index > array.length - 1) {
            this.index = 0;
        }
        // An empty array throws ArrayIndexOutOfBoundsException here.
        current = array[index];
    }

    public final void reset(){}


}
