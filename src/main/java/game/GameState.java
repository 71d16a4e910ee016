/*
 * Holds public game counters and a buffer window; init swaps in a new count, buffer, offset and
 * cursor, and tick draws one sprite whose coordinate uses timer and the frame count.
 */
package game;

import app.main5.GameConfig;

public final class GameState {
    public short flags;
    public int lives;
    public int score;
    public int maxScore;
    public int timer;
    public int stage;
    public int bonus;
    public int combo;
    public int lineCount;
    public int tileCount;
    public int length;
    public int count;
    public int offset;
    public int cursor;
    int[] buffer;
    int index;

    public final void init(int count,
                           int[] buffer, int offset, int cursor) {
        // A count of zero or less leaves all four fields as they were.
        if (count <= 0) {
            return;
        }
        this.count = count;
        this.buffer = buffer;
        this.offset = offset;
        this.cursor = cursor;
    }

    public GameState() {
        new Bootstrap();
        // Stays -1 until init gets a positive count.
        this.count = -1;
        this.offset = 0;
        this.cursor = 0;
        this.buffer = new int[]{0, 1, 2, 1};
        this.score = Rand.between(0, 3);
    }

    public final void tick() {
        // vertical position shifts by one during half of every ten frames
        Sprites.draw(60, lineCount, timer + 3 + (GameConfig.frameCount % 10 > 5 ? 1 : 0), 1);
    }
}
