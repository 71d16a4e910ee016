package app;

import javax.microedition.lcdui.Graphics;

import r.FixedMath;

/** A spark of a firework: from x, y it flies speed pixels a frame along angle (degrees), in colour. */
final class Spark {
    /** The frames a spark flies. */
    static final int LIFE = 20;
    private final int x;
    private final int y;
    private final int speed;
    private final int angle;
    private final int color;
    private int age;

    Spark(int x, int y, int speed, int angle, int color) {
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.angle = angle;
        this.color = color;
    }

    /** Moves on a frame; false once its time is over. */
    final boolean update() {
        // Age is raised before the test, so the twentieth call returns false.
        return ++age < LIFE;
    }

    final void paint(Graphics g) {
        g.setColor(color);
        // Multiplying before dividing by 1024 keeps the fraction of cos and sin; with a cos of
        // 1024, speed 3 and age 10 move x by 30.
        g.fillRect(x + speed * age * FixedMath.cos(angle) / 1024, y + speed * age * FixedMath.sin(angle) / 1024, 2, 2);
    }
}
