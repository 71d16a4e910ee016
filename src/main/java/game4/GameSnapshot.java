/*
 * Bundles per-player references, with the score read from the registry slot chosen by index.
 */
package game4;

public final class GameSnapshot {
    
    public int index;
    public Label label;
    public Board board;
    public Registry registry;
    public boolean ready;
    
    public final int getScore() {
        return registry.slots[index].score;
    }
    
}
