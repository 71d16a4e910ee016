package app3;

// cursor for iteration over array of integers.
public final class IntArrayCursor extends BaseCursor
{
    public final void advance(int [] values) {
        // Wraps to index 0 after the last element, so repeated calls cycle endlessly.
        if ((++position) > (values.length - 1))
            position = 0;
        // An empty array still throws here, even after the wrap to 0.
        element = values[position];
    }

    public final void release() {
        // nothing to release!
    }
} // class
