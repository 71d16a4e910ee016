package app;

import app.main4.Config;

public final class Processor {
    public short mode;
    public int width, height, depth, stride, limit;
    public int start, count, bound, index, extent, length, shift, gain;
    int[] table;
    int phase;

    public Processor() {
        new Helper();
        // length stays -1 until configure gets a positive intensity.
        length = -1;
        shift = 0;
        gain = 0;
        table = new int[4];
        table[1] = 1; table[2] = 2; table[3] = 1;
        height = Codec.encode(0, 3);
    }

    public final void run() {
        // Adds 1 when the last digit of Config.threshold exceeds 5, e.g. stride 2 and threshold 17
        // give mass 6.
        int mass = stride + 3 + (Config.threshold % 10 > 5 ? 1 : 0);
        Shared.configure(60, bound, mass, 1);
    }

    public final void configure(int intensity, int[] pts, int mass, int shares) {
        // Non-positive intensity returns early, leaving length, table, shift and gain unchanged.
        if (intensity <= 0) return;
        length = intensity;
        table = pts;
        shift = mass;
        gain = shares;
    }
}
