package app5;

import java.util.Random;

/** Random numbers. */
public final class Rand {
    private static final Random random = new Random();

    /** A number from low up to, not including, high. */
    public static int range(int low, int high) {
        // high must exceed low, or nextInt throws; range(3, 7) gives 3 to 6.
        return low + random.nextInt(high - low);
    }
}
