package r;

/** The base of the game's sprites: a state that waits to be applied, and its flag. */
public abstract class BaseSprite {
    /**
     * stateChanged marks pendingState as waiting to be applied.
     */
    public boolean stateChanged;
    public short pendingState;
}
