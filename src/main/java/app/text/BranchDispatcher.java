/*
 * Walks the first five slots of the parallel Lookup arrays, skips empty or disabled slots, and
 * hands each remaining slot's offset, left and right values, with the frame, to a sink from Sinks
 * chosen by the slot's mode, sometimes with a second sink passed along.
 */
package app.text;

import javax.microedition.lcdui.Graphics;

import app.main12.Config;

// Forwards each enabled entry of the Lookup tables to the sink chosen by its mode.
public final class BranchDispatcher {

    public static void dispatch(Graphics frame) {
        // The bound is fixed at five, so every Lookup array must hold at least five entries or
        // indexing throws.
        for (int i = 0; i < 5; i++) {
            // A kind of -1 marks an empty slot, and it is skipped before Config is consulted.
            if (Lookup.kinds[i] != -1 && Config.isEnabled(Lookup.lefts[i], Lookup.rights[i])) {
                // Modes are exclusive, so the order of tests has no effect; a mode outside 0 to
                // 10, such as 11, matches no branch and the slot does nothing.
                if (Lookup.modes[i] == 0) {
                    Sinks.modeZeroSink.apply(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i]);
                } else if (Lookup.modes[i] == 1) {
                    Sinks.modeOneSink.apply(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i]);
                } else if (Lookup.modes[i] == 2) {
                    Sinks.modeTwoSink.apply(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i]);
                } else if (Lookup.modes[i] == 3) {
                    // Modes 3 and 6 both use modeOneSink and differ only in the second sink
                    // passed: modeTwoSink here and modeZeroSink for mode 6.
                    Sinks.modeOneSink.applyWith(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i],
                            Sinks.modeTwoSink);
                } else if (Lookup.modes[i] == 8) {
                    // Modes 7, 8, 9 and 10 each pass sharedSink as the second sink to their own
                    // first sink.
                    Sinks.modeEightSink.applyWith(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i],
                            Sinks.sharedSink);
                } else if (Lookup.modes[i] == 4) {
                    Sinks.modeFourSink.applyWith(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i],
                            Sinks.modeFourExtraSink);
                } else if (Lookup.modes[i] == 5) {
                    Sinks.modeFiveSink.apply(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i]);
                } else if (Lookup.modes[i] == 6) {
                    Sinks.modeOneSink.applyWith(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i],
                            Sinks.modeZeroSink);
                } else if (Lookup.modes[i] == 7) {
                    Sinks.modeSevenSink.applyWith(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i],
                            Sinks.sharedSink);
                } else if (Lookup.modes[i] == 9) {
                    Sinks.modeNineSink.applyWith(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i],
                            Sinks.sharedSink);
                } else if (Lookup.modes[i] == 10) {
                    Sinks.modeTenSink.applyWith(frame, Lookup.offsets[i], Lookup.lefts[i], Lookup.rights[i],
                            Sinks.sharedSink);
                }
            }
        }
    }
}
