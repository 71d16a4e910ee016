package app;

import java.util.Random;

/** Integer maths: sine and cosine of whole degrees scaled by 1024, absolute value, random ranges. */
public final class MathUtil {
    private static final Random random = new Random();

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int sin(int degrees) {
        return (int) (Math.sin(Math.toRadians(degrees)) * 1024);
    }

    public static int cos(int degrees) {
        return (int) (Math.cos(Math.toRadians(degrees)) * 1024);
    }

    /** A number from min up to, not including, max. */
    public static int random(int min, int max) {
        return min + random.nextInt(max - min);
    }
}
