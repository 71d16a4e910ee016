package app;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

import app5.Piece;
import app5.Sprites;

import r.Avatar;
import r.ShadowBig;

/**
 * The base of the game's figures. As a task of the screen that the keys step (TaskStepper): the
 * pending task's view, scrolled by the arrows, and the commands it waits on, in the soft keys' and
 * fire's places. As an actor of the world (monsters, NPCs): its place on the map and home, facing,
 * hit points, the actor it aims at, its look and its sprites.
 */
public abstract class BaseTask {
    public PendingTask pending;
    public Button other;
    public Button queued;
    public Button third;

    /** How far out of the view an actor is still drawn. */
    private static final int MARGIN = 120;
    /** While set, no actor is drawn. */
    public static boolean closed;
    /** Each pose of the three-part figure: for head, body and legs, a piece index, x and y. */
    public static int[][][] poseTable = {{{0, 0, 0}, {0, 0, 0}, {0, 0, 0}}};

    /** Where the actor stands (its feet), and its home. */
    public int posX;
    /**
     * posX and posY are map coordinates. isReady compares them with SourceViewer.cameraX and
     * cameraY.
     */
    public int posY;
    public int anchorX;
    public int anchorY;
    /** 1 faces right; any other value faces left. */
    public int facing;
    public int health;
    public int maxHealth;
    /** The actor it aims at; null when none. */
    public BaseTask target;
    /** Its look: kind, the three part ids, its name. */
    public Avatar session;
    public int type;
    /** 15 hides it. */
    public int mode;
    /** Non-zero: drawn as a plain actor (run here). */
    public int code;
    public boolean paused;
    public boolean active;
    public boolean enabled;
    public int level;
    public int label;
    public int stage;
    public int sourceOwner;
    public int nameId;
    /** The sprite sheet and its frame. */
    public r.TileSheet cache;
    /**
     * frameIndex picks the entry of spriteIds that run draws, so it must stay within that array.
     */
    public int frameIndex;
    public int poseFrame;
    public int[] spriteIds;
    public int spriteHeight;
    /** How high above its feet the bubble floats. */
    public int labelOffset;
    /** The marker image drawn centred at imageX, imageY. */
    public javax.microedition.lcdui.Image image;
    public int imageX;
    public int imageY;
    public int effectTimer;
    public int skipCount;
    public boolean shouldSkip;
    /** The speech bubble's frames; a negative index hides it. */
    public Piece[] bubbles;
    /**
     * Starts at -1, so a new actor shows no bubble until an index is set.
     */
    public int bubbleIndex = -1;

    /*
     * The creature (a monster) is one class in parts, each extending the one before: the frame
     * cursor (app5.IntArrayCursor), its checks (app5.RangeChecker), standing beside a target
     * (app5.Sorter, unnamed.RangeOrder), starting an attack (app5.ChunkFeeder), the attack's and the
     * skill's sequences (r.ArrayStepper, app3.PathBuilderTask) and its motion
     * (app.MotionController), drawn by app.Painter. These are its members.
     */
    /** A sequence without frames of its own: frame 0 of the sprite, long enough for every step. */
    private static final int BLANK = 20;
    // Its state is stage: 0-2 ease to the point, 3 attacks, 4 rises out and drops in, 5 rests, 6 falls.
    /** The point it eases to. */
    public int destination;
    public int offsetY;
    /** The frame sequence's cursor (frameIndex is the frame it reads), and the state to go on in once a sequence ran out (0: none). */
    public int limit;
    public int index;
    /** Rising out and dropping back in at home (active: rising): the speed, and whether it landed. */
    public boolean entering;
    public int tick;
    public boolean settled;
    /** The fall's speed (state 6), the push's (knocked back), a timer. */
    public int velocity;
    public int velocityX;
    public int velocityY;
    public int timer;
    /** The ground probe under it: x, y (none while 0), steps taken, whether it goes on down. */
    public int probeX;
    public int probeY;
    public int probeSteps;
    public boolean falling;
    /** How far beside a target it stands (twice that is near enough), and whether it was too far (1). */
    public int spacingX = 40;
    /**
     * spacingX and spacingY both start at 40, so being within 80 px of the spot counts as near
     * enough.
     */
    public int spacingY = 40;
    public int approachState;
    /** The targets of its attack or skill, and what each takes; the skill's sequences run while skill is set. */
    public BaseTask[] values;
    public int[] data;
    public boolean skill;
    /** Frame sequences: walking facing left and right, rising, dropping; the attack's modes 0 and 7, 1, 2 (alternate: the others); the skill's modes 0, 1, 2. */
    public int[] firstFrame = new int[BLANK];
    /**
     * Like firstFrame, every sequence starts as 20 zeros. It shows frame 0 at each step until it
     * is filled in.
     */
    public int[] secondFrame = new int[BLANK];
    public int[] exitFrame = new int[BLANK];
    public int[] enterFrame = new int[BLANK];
    public boolean alternate;
    public int[] frames = new int[BLANK];
    public int[] frames1 = new int[BLANK];
    public int[] alternateFrames1 = new int[BLANK];
    public int[] frames2 = new int[BLANK];
    public int[] alternateFrames2 = new int[BLANK];
    public int[] table = new int[BLANK];
    public int[] travelTable = new int[BLANK];
    public int[] enterTable = new int[BLANK];
    /** Read by app5.RangeChecker.isActive: neither ready nor anything remaining is inactive. */
    public boolean ready;
    public int remaining;

    /** The game screen, which holds the actor selected (current). */
    public static SourceViewer getManager() {
        // This is static, so every actor shares whichever screen Config.viewer holds at the time
        // of the call.
        return Config.viewer;
    }

    /** Whether the actor stands in the view, or close enough to it to be seen. */
    public final boolean isReady() {
        // The test is measured from the view's centre. With screenWidth 240, posX - cameraX must
        // lie between -120 and 360, so 120 px past either edge still counts.
        return Math.abs(posX - SourceViewer.cameraX - Config.screenWidth / 2) < Config.screenWidth / 2 + MARGIN
                && Math.abs(posY - SourceViewer.cameraY - Config.screenHeight / 2)
                < Config.screenHeight / 2 + MARGIN;
    }

    /** A hit on the actor: it loses amount hit points, down to 0 (the kind and the two flags come as 0, false, false). */
    public void update(int amount, int kind, boolean first, boolean second) {
        // Health never drops below 0. A negative amount raises it, and nothing here caps it at
        // maxHealth.
        health = Math.max(0, health - amount);
    }

    /** Its name, as its look gives it ("" without one). */
    public String displayName() {
        // This never returns null, so callers can measure or draw the result directly.
        return session != null && session.name != null ? session.name : "";
    }

    /** Draws the actor plainly: its shadow, and its current sprite standing on it. */
    public void run(Graphics g) {
        // Anchor 3 (HCENTER | VCENTER) centres the shadow on the actor's feet.
        g.drawImage(ShadowBig.shadowBigImage, posX, posY, 3);
        // With no sprite ids, only the shadow is drawn.
        if (spriteIds != null) {
            Sprites.draw(g, spriteIds[frameIndex], posX, posY, 0, 33);
        }
    }
}
