/*
 * Plain mutable holder of frame dimensions, per-frame tile and mask arrays, tile and palette data,
 * and a seed.
 */
package p;

public final class AnimationData
{
    public short frameCount;
    public short frameWidth;
    public short[][] frameTiles;
    public short[][] frameMasks;
    public short[] tileIndexes;
    public short[] tileFlags;
    public short[] paletteIndexes;
    public short[] paletteColors;
    public int seed;
}
