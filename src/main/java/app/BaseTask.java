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
    public int bubbleIndex = -1;

    /** The game screen, which holds the actor selected (current). */
    public static SourceViewer getManager() {
        return Config.viewer;
    }

    /** Whether the actor stands in the view, or close enough to it to be seen. */
    public final boolean isReady() {
        return Math.abs(posX - SourceViewer.cameraX - Config.screenWidth / 2) < Config.screenWidth / 2 + MARGIN
                && Math.abs(posY - SourceViewer.cameraY - Config.screenHeight / 2)
                < Config.screenHeight / 2 + MARGIN;
    }

    /** Draws the actor plainly: its shadow, and its current sprite standing on it. */
    public void run(Graphics g) {
        g.drawImage(ShadowBig.shadowBigImage, posX, posY, 3);
        if (spriteIds != null) {
            Sprites.draw(g, spriteIds[frameIndex], posX, posY, 0, 33);
        }
    }
}
