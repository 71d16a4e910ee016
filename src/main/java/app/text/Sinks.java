package app.text;

/** The eleven sinks BranchDispatcher hands its slots to, each with a colour of its own. */
public final class Sinks {
    /**
     * Colours are 0xRRGGBB as Graphics.setColor takes them, and no two sinks share one.
     */
    public static final Sink modeZeroSink = new Sink(0xFF0000);
    public static final Sink modeOneSink = new Sink(0x00FF00);
    public static final Sink modeTwoSink = new Sink(0x0000FF);
    public static final Sink modeFourSink = new Sink(0xFFFF00);
    public static final Sink modeFourExtraSink = new Sink(0x00FFFF);
    public static final Sink modeFiveSink = new Sink(0xFF00FF);
    public static final Sink modeSevenSink = new Sink(0xFF8000);
    public static final Sink modeEightSink = new Sink(0x8000FF);
    public static final Sink modeNineSink = new Sink(0x0080FF);
    public static final Sink modeTenSink = new Sink(0x80FF00);
    /**
     * This is the one sink not named for a mode.
     */
    public static final Sink sharedSink = new Sink(0xFFFFFF);
}
