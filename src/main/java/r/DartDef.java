package r;

import javax.microedition.lcdui.Image;

/**
 * A kind of dart: its start speed (10-bit fixed point), its steps per frame, its images (frames
 * by animation frame and direction image, the trail and its glow by age) and its sparks.
 */
public final class DartDef {
    /**
     * 10-bit fixed point: 1024 is 1, so 2048 is 2.
     */
    public int speed;
    public int stepsPerFrame;
    public Image[][] frames;
    public Image[] trailImages;
    public Image[] trailGlowImages;
    public int sparkChance;
    public byte[] sparkFrames;
    public byte[] altSparkFrames;
}
