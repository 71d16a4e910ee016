package app5;

/** The pieces one part of a figure (head, body or legs) is drawn from, by pose. */
public final class PartSet {
    /**
     * Indexed by pose; each piece is a sprite id with its offset.
     */
    public Piece[] pieces;

    public PartSet(Piece[] pieces) {
        this.pieces = pieces;
    }
}
