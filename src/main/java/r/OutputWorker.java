package r;

import app.Source;

/** The session's writer: writes its queued messages while it is connected. */
public final class OutputWorker implements Runnable {
    private final Source source;

    OutputWorker(Source source) {
        this.source = source;
    }

    /** A failed write ends the writer; the reader then reports the dropped connection. */
    public final void run() {
        try {
            // writeNext does the work; the loop runs until it returns false or throws.
            while (Source.writeNext(source)) {
            }
        } catch (Exception e) {
            // The stack trace is printed and the thread ends; the writer is not restarted here.
            e.printStackTrace();
        }
    }
}
