package game7;

import app.main9.Config;

public final class Gradient {

    int[] xs;
    int[] ys;
    int index;

    int width;
    int x, y;
    int color;
    int height;
    int colorA;
    int colorB;
    int counter;
    int step;

    float scale;
    long startTime;
    long duration;
    boolean active;

    public Gradient(int x,int width,int y,int height,int a) {
        this.index = 0;
        // Holds 0xFF0000 only briefly, because the last line of the constructor replaces it with
        // a.
        this.color = 0xFF << 16;
        this.startTime = 0;
        this.duration = 150;
        this.active = true;
        this.xs = new int[2];
        this.ys = new int[2];
        this.width = width;
        this.x = x;
        this.scale = 1.0f;
        this.y = y;
        this.height = height;
        this.colorA = Config.PRIMARY_COLOR;
        this.colorB = Config.SECONDARY_COLOR;
        // Replaces the zero set above, so startTime is the creation time in milliseconds.
        this.startTime = System.currentTimeMillis();
        // Both slots of xs receive x, and both slots of ys receive width.
        for (int i = 0; i < 2; i++) {
            this.xs[i] = x;
            this.ys[i] = width;
        }
        this.color = a;
    }

    public static void fill(Painter r,int x,int y,int a2) {
        r.setAlpha(a2);
        r.drawRect(x,y,1,2);
    }

    /**
     * All fields keep Java defaults: xs and ys are null, scale is 0, and active is false.
     */
    public Gradient() {}
}
