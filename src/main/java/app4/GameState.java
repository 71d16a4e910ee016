/*
 * Mutable game state; getIndex returns the value of the level slot selected by index.
 */
package app4;

public final class GameState {
    public int index;
    public EntryTable entries;
    public Entry base;
    public Level level;
    public boolean loaded;

    public final int getIndex() {
        return this.level.slots[this.index].value;
    }
}
