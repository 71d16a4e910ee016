package app;

import java.util.Random;

/**
 * Integer maths: sine and cosine of whole degrees scaled by 1024, absolute value, random ranges;
 * and the map's tiles (SourceViewer.tiles) that a creature's ground probe reads.
 */
public final class MathUtil {
    private static final Random random = new Random();

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    public static int sin(int degrees) {
        // The result is truncated toward zero, so sin(30) gives 511, not 512.
        return (int) (Math.sin(Math.toRadians(degrees)) * 1024);
    }

    public static int cos(int degrees) {
        return (int) (Math.cos(Math.toRadians(degrees)) * 1024);
    }

    /** A map tile's size in px. */
    public static final int SCALE = 24;

    /** The map's tile at a column and row: 0 is empty, as is every tile outside the map. */
    public static int distance(int column, int row) {
        byte[][] tiles = SourceViewer.tiles;
        // Rows may differ in length, so each column is checked against its own row.
        return row >= 0 && row < tiles.length && column >= 0 && column < tiles[row].length ? tiles[row][column] : 0;
    }

    /** Whether the tile under map point x, y has a bit of kind (2: ground that holds). */
    public static boolean clamp(int x, int y, int kind) {
        // Integer division rounds toward zero, so x or y from -23 to -1 reads tile 0 rather than a
        // tile outside the map.
        return (distance(x / SCALE, y / SCALE) & kind) != 0;
    }

    /** A number from min up to, not including, max. */
    public static int random(int min, int max) {
        // max must exceed min, because Random.nextInt throws when its bound is zero or less.
        return min + random.nextInt(max - min);
    }
}
