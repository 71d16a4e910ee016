/*
 * Holds one tile's position, state and animation settings. The constructor picks a random
 * direction and sets a default frame sequence with animation off. setAnimation replaces those
 * settings, and tick spawns an effect just below the tile on each call.
 */
package game;

import game.main.Settings;

public final class Tiles {

    // ----- Fields -----
    public short kind;
    public int state;
    public int direction;
    public int timer;
    public int y;
    public int offsetX;
    public int offsetY;
    public int layer;
    public int x;
    public int color;
    public int flags;
    public int animationLength;
    public int animationDelay;
    public int animationFrame;
    int[] animationFrames;
    int animationIndex;

    // ----- Animation -----
    public final void setAnimation(int length, int[] frames, int delay, int frame) {
        // A non-positive length leaves all four fields unchanged, so the frames, delay and frame
        // passed in are ignored too.
        if (length <= 0) {
            return;
        }
        animationLength = length;
        animationFrames = frames;
        animationDelay = delay;
        animationFrame = frame;
    }

    // ----- Constructor -----
    public Tiles() {
        new Loader();
        // A length of -1 means no animation until setAnimation supplies a positive length.
        animationLength = -1;
        animationDelay = 0;
        animationFrame = 0;
        // The default frames are 0, 1, 2, 1. Java zero-fills new int arrays, so entry 0 needs no
        // assignment.
        int[] frames = new int[4];
        frames[1] = 1;
        frames[2] = 2;
        frames[3] = 1;
        animationFrames = frames;
        // The starting direction comes from Rand.range with bounds 0 and 3.
        direction = Rand.range(0, 3);
    }

    // ----- Tick -----
    public final void tick() {
        // The effect is drawn one pixel lower during the second half of every ten-tick cycle
        Effects.spawn(60, x, y + 3 + (Settings.ticks
                % 10 > 5 ? 1 : 0), 1);
    }

}
