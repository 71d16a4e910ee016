/*
 * Holds transition state: the constructor stores four values and a color, stamps the start time
 * and seeds two two-slot arrays; configure applies a repeat count and range to a target.
 */
package app;

import app.main11.Settings;

public final class TransitionState {
    int settingA;
    int settingB;
    int third;
    int first;
    int size;
    int scale;
    int second;
    int fourth;
    int cursor;
    int color;
    float ratio;
    long startTime;
    long duration;
    boolean running;
    int[] firstValues;
    int[] secondValues;

    public TransitionState(
            int first,
            int second,
            int third,
            int fourth,
            int fifth
    ) {
        this.cursor = 0;
        this.color = 16711680;
        this.startTime = 0L;
        this.duration = 150L;
        this.running = true;
        this.firstValues = new int[2];
        this.secondValues = new int[2];
        this.second = second;
        this.first = first;
        this.ratio = 1.0F;
        this.third = third;
        this.fourth = fourth;
        this.settingA = Settings.DEFAULT_FIRST;
        this.settingB = Settings.DEFAULT_SECOND;
        this.startTime = System.currentTimeMillis();

        // Both slots start equal, so first=5, second=9 gives firstValues {5,5} and secondValues
        // {9,9}.
        for(int i = 0; i < 2; ++i) {
            this.firstValues[i] = first;
            this.secondValues[i] = second;
        }

        // The fifth argument replaces the color assigned earlier in this constructor.
        this.color = fifth;
    }

    public static void configure(TransitionTarget target, int start, int end, int repeat) {
        // Repeat is set before the range, which always takes fixed 1 and 2 after start and end.
        target.setRepeat(repeat);
        target.setRange(start, end, 1, 2);
    }

    /**
     * Skips the other constructor's setup, so the arrays stay null, running is false and duration
     * and ratio are zero.
     */
    public TransitionState() {}
}
