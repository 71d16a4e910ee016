/*
 * Holds mutable grid state in public fields. The constructor seeds default cells and a random
 * offsetY from MathUtil.range(0, 3), setup swaps in new timer, cells, limit and count values, and
 * update spawns an effect at a row derived from rowCount.
 */
package k;

import game.main2.Config;

public final class Grid {

    public short flags;

    public int offsetX;
    public int offsetY;
    public int scale;

    public int rowCount;
    public int colCount;
    public int maxValue;
    public int minValue;
    public int speed;
    public int level;
    public int score;
    public int timer;
    public int limit;
    public int count;

    int[] cells;
    int origin;

    public final void setup(int i,
                            int[] is,
                            int i1,
                            int i2)
    {
        // A zero or negative first argument leaves all four fields unchanged.
        if(i <= 0)
            return;
        timer = i;
        cells = is;
        limit = i1;
        count = i2;
    }

    public Grid() {
        // objeto criado e descartado
        new Block();
        // Starts at -1, a value setup never assigns because it accepts only positive timers.
        timer = -1;
        limit = 0;
        count = 0;
        cells = (new int[] {
                0, 1, 2, 1
        });
        offsetY = MathUtil.range(0, 3);
    }

    /**
     * For example, with rowCount 4, ticks 17 gives row 8 and ticks 13 gives row 7.
     */
    public final void update() {
        // soma 1 à linha quando o contador global está na segunda metade de cada ciclo de 10
        Effects.spawn(60, speed, rowCount + 3 + (Config.ticks % 10 <= 5 ? 0 : 1), 1);
    }
}
