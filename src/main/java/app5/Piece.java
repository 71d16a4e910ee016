package app5;

/** A sprite (by id) drawn at an offset: a piece of a part set, or a frame of a bubble. */
public final class Piece {
    /**
     * The sprite's id; the offsets are added to where the owner is drawn.
     */
    public int spriteId;
    public int offsetX;
    public int offsetY;

    public Piece(int spriteId, int offsetX, int offsetY) {
        this.spriteId = spriteId;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
