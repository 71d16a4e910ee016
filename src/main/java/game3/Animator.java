/*
 * Holds the position, size, color and timing state of one animated element; a static helper
 * repositions any Movable.
 */
package game3;

import app.main6.Settings;

public final class Animator {

    int originX;
    int originY;
    int x;
    int y;
    int[] from;
    int[] to;

    float scale;

    int height;
    int width;

    int index;

    long startTime;
    long duration;

    int baseX;
    int baseY;

    int color;
    boolean running;

    public Animator(int x, int y, int width, int height, int color){
        index = 0;
        this.color = 0xff0000;
        startTime = 0L;
        // Animation length in milliseconds, timed from the startTime taken by
        // System.currentTimeMillis.
        duration = 150L;
        running = true;
        from = new int[2];
        to = new int[2];

        this.y = y;
        this.x = x;
        this.scale = 1.0f;

        this.width = width;
        this.height = height;

        baseX = Settings.defaultX;
        baseY = Settings.defaultY;
        startTime = System.currentTimeMillis();

        // Both slots of from get x and both slots of to get y.
        for(int i=0;i<2;i++){
            from[i] = x;
            to[i] =y;
        }
        // Overrides the earlier default, so the caller's color is kept.
        this.color = color;

    }

    /**
     * Leaves every field at its Java default, including null from and to arrays.
     */
    public Animator(){
        super();
    }


    // Applies the speed first, then moves the target to (x, y).
    public static void reset(Movable target, int x, int y, int speed){

        target.setSpeed(speed);
        target.moveTo(x,y,1,2);

    }
}
