package app;

import javax.microedition.lcdui.Image;

import app.registry.main.Config;

public final class Resources {
    public boolean dirty;
    public Frame frame;
    public int frameCount;
    public int index;
    public int phase;
    public int width;
    public int height;
    /**
     * These static fields are shared by every Resources instance.
     */
    public static int[] frameIndexes;
    private static int sequenceLength;
    public static int spriteCount;
    private static int flags;
    private static int mask;
    /**
     * Both sequences read Loader's images when a Resources is constructed, so those images must be
     * loaded first; a later change to Layout.spacing does not affect an existing rightSequence.
     */
    private Sequence leftSequence = new Sequence(Loader.primaryImage, 0);
    private Sequence rightSequence = new Sequence(
        Loader.secondaryImage,
        Config.BASE_OFFSET - 71,
        Config.SEQ_LIMIT - Layout.spacing + 1
    );
    public static Image sourceImage;
    public static Image maskImage;
    private boolean ready;
    public int offsetX;
    private int tick;
}
