/*
 * Keeps a board's numbers in mutable fields: the constructor sets defaults, setup replaces count,
 * values and bounds, and update passes score and a size-based value to Actions.execute.
 */
package game7;

import app.main9.Config;

public final class Board
{
    int[] values;
    int base;

    public short flags;
    public int count;
    public int index;
    public int offset;
    public int size;
    public int length;
    public int step;
    public int depth;
    public int start;
    public int end;
    public int limit;
    public int score;
    public int total;
    public int level;

    public final void setup(int count,
                            int[] values,
                            int start,
                            int end)
    {
        // A count of zero or less leaves all fields unchanged.
        if (count <= 0) return;

        this.count = count;
        this.values = values;
        this.start = start;
        this.end = end;
    }

    public Board()
    {
        new BoardState();
        count = -1;
        start = 0;
        end = 0;
        values = new int[]{0, 1, 2, 1};
        length = Rng.next(0, 3);
    }

    public final void update()
    {
        // With size 4 and Config.frame 17, 17 % 10 = 7 > 5, so 8 is passed; at frame 13 it is 7.
        Actions.execute(60,
                score,
                size
                        + 3
                        + (Config.frame
                        % 10 > 5 ? 1 : 0), 1);
    }

}
