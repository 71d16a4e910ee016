/*
 * Scans the first five slots of the parallel arrays in Tables, index 0 to 4, and skips empty or
 * invalid ones. Each remaining slot's length, value and target go, with the encoder, to a sink
 * chosen by its kind byte. Some kinds share a sink and differ only by an extra sink argument.
 */
package app;
import app.main.BackgroundTask;

public final class TableDispatcher {

    // Sends every active, valid table slot to the sink that handles its kind.
    public static void dispatch(Encoder enc) {
        // Every Tables array read here needs at least five entries, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) {
            // A slot value of -1 marks an empty slot, so none of its other arrays are read.
            if (Tables.slots[i] == -1) continue;
            if (!BackgroundTask.isValid(Tables.values[i], Tables.targets[i])) continue;
            // Kinds outside 0 to 10 match no branch, so the slot is dropped without any output.
            byte kind = Tables.kinds[i];
            if (kind == 0) {
                Sinks.massageSink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i]);
            }
            else if (kind == 1) {
                Sinks.bodyScanSink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i]);
            }
            else if (kind == 2) {
                Sinks.journalSink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i]);
            }
            else if (kind == 3) {
                // Kind 3 uses the same sink as kind 1 and also passes the journal sink; kind 6
                // passes the massage sink instead.
                Sinks.bodyScanSink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i], Sinks.journalSink);
            }
            else if (kind == 8) {
                // Kinds 7, 8, 9 and 10 each pass the shared auxiliary sink as their second sink.
                Sinks.phototherapySink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i], Sinks.auxiliarySink);
            }
            else if (kind == 4) {
                // Each test is for one exact value, so kind 8 coming before kind 4 changes no
                // outcome.
                Sinks.triageSink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i], Sinks.triageDetailSink);
            }
            else if (kind == 5) {
                Sinks.sleepSink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i]);
            }
            else if (kind == 6) {
                Sinks.bodyScanSink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i], Sinks.massageSink);
            }
            else if (kind == 7) {
                Sinks.cognitiveSink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i], Sinks.auxiliarySink);
            }
            else if (kind == 9) {
                Sinks.thermoSink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i], Sinks.auxiliarySink);
            }
            else if (kind == 10) {
                Sinks.meditationSink.emit(enc, Tables.lengths[i],
                                                    Tables.values[i], Tables.targets[i], Sinks.auxiliarySink);
            }
        }
    }
}
