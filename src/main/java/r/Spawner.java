package r;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.BaseTask;

/** A creature's shot: it flies from where it was fired to its target, which takes its amount on arrival. */
public final class Spawner {
    /** The shots in flight, which the game screen steps and draws. */
    public static final Vector shots = new Vector();
    private int x;
    private int y;
    private final int amount;
    private final int kind;
    private final BaseTask target;
    private final int speed;

    private Spawner(int x, int y, int amount, int kind, BaseTask target, int speed) {
        this.x = x;
        this.y = y;
        this.amount = amount;
        this.kind = kind;
        this.target = target;
        this.speed = speed;
    }

    /** Fires a shot from x, y at target, flying speed px a frame; the target takes amount (of kind) when it arrives. */
    public static void spawn(int x, int y, int amount, int kind, BaseTask target, int speed) {
        shots.addElement(new Spawner(x, y, amount, kind, target, speed));
    }

    /** Moves each shot on towards its target; one that reaches it hits it and is gone. */
    public static void update() {
        // Walks backwards, so removing a shot does not skip the one after it.
        for (int i = shots.size() - 1; i >= 0; i--) {
            Spawner shot = (Spawner) shots.elementAt(i);
            int dx = shot.target.posX - shot.x;
            int dy = shot.target.posY - shot.y;
            // Integer distance, truncated: dx 30, dy 40 gives 50.
            int distance = (int) Math.sqrt(dx * dx + dy * dy);
            // A shot within one step lands now; with a speed of at least 0 this also keeps the
            // division below from seeing a distance of 0.
            if (distance <= shot.speed) {
                shots.removeElementAt(i);
                shot.target.update(shot.amount, shot.kind, false, false);
            } else {
                // One step of speed along the line, truncated: dx 30, dy 40, distance 50, speed 5
                // moves x by 3 and y by 4.
                shot.x += dx * shot.speed / distance;
                shot.y += dy * shot.speed / distance;
            }
        }
    }

    /** Draws each shot as a small white square, in map coordinates. */
    public static void draw(Graphics g) {
        g.setColor(0xFFFFFF);
        for (int i = 0; i < shots.size(); i++) {
            Spawner shot = (Spawner) shots.elementAt(i);
            g.fillRect(shot.x - 2, shot.y - 2, 4, 4);
        }
    }
}
