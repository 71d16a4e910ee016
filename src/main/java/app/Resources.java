package app;

import javax.microedition.lcdui.Image;

import app.main12.Config;

import g.Frame;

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
     * Both sequences read the two images when a Resources is constructed, so those images must be
     * loaded first; a later change to the screen size does not affect an existing rightSequence.
     */
    private Sequence leftSequence = new Sequence(Resources.sourceImage, 0);
    private Sequence rightSequence = new Sequence(
        Resources.maskImage,
        Config.screenWidth - 71,
        Config.screenHeight - TextFont.standard.height + 1
    );
    public static Image sourceImage;
    public static Image maskImage;
    private boolean ready;
    public int offsetX;
    private int tick;
}
