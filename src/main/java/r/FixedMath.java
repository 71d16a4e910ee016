package r;

/** Whole-degree angles (0-359, clockwise on the screen) and their sine and cosine times 1024. */
public final class FixedMath {
    private static final int[] SIN = new int[360];

    static {
        for (int i = 0; i < 360; i++) {
            // Rounded to the nearest whole: sin 30 is 512, sin 90 is 1024.
            SIN[i] = (int) Math.floor(Math.sin(Math.toRadians(i)) * 1024 + 0.5);
        }
    }

    public static int sin(int angle) {
        return SIN[wrapAngle(angle)];
    }

    public static int cos(int angle) {
        // cos a equals sin(a + 90).
        return SIN[wrapAngle(angle + 90)];
    }

    /** The angle of the step dx, dy: 0 to the right, 90 down. */
    public static int atan2(int dx, int dy) {
        int ax = abs(dx);
        int ay = abs(dy);
        int a = 0;
        // Steps a up to the first whole degree whose tangent reaches ay / ax: ax 0 gives 90, ay 0
        // gives 0.
        while (a < 90 && ax * SIN[a] < ay * SIN[90 - a]) {
            a++;
        }
        if (dx < 0) {
            a = 180 - a;
        }
        // dx 0 and dy 0 give 0.
        return wrapAngle(dy < 0 ? -a : a);
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int wrapAngle(int angle) {
        // Java's % keeps the sign, so -30 stays -30 here and becomes 330 below.
        angle %= 360;
        return angle < 0 ? angle + 360 : angle;
    }
}
