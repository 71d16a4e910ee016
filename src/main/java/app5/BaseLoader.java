package app5;

/** The base of the effects: frame tables, place, layer, direction, loaded data and image, state. */
public abstract class BaseLoader {
    public int[] stepFlags;
    public int[] idleFrames;
    public int[] startFrames;
    public int[] runFrames;
    public int[] actionFrames;
    public int[] actionFramesAlt;
    public int[] chargeFrames;
    public int[] burstFrames;
    public int[] loopFrames;
    public int[] colorTable;
    public int[] paletteTable;
    public int[] levelTable;
    /**
     * reset moves currentX, currentY back to startX, startY.
     */
    public int startX;
    public int startY;
    public int currentX;
    public int currentY;
    public int endX;
    public int effectId;
    public int layer;
    public int direction;
    public int errorCode;
    public FileRes playback;
    public byte[] frameSequence;
    public short[][] effectSprites;
    public boolean looping;
    public int state;

    /** Puts the effect back at its start. */
    public final void reset() {
        // Only the current position resets; endX, state and the frame tables are left as they are.
        currentX = startX;
        currentY = startY;
    }
}
