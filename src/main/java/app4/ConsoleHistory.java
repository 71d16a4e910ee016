package app4;

public final class ConsoleHistory {

    private Object lines;
    private boolean pending;
    private int historyOffset;
    private int selectedIndex;

    public final void print(String text,
            Console console,
            boolean important) {
        lines = console.lines;
        ConsoleLog.append(text, 3, console, important);
        pending = false;
    }

    /**
     * Formats the given text and appends it to the log, unless it repeats the
     * last logged entry. Once the log holds more than ten entries, the five
     * oldest are dropped first. After the first entry the history offset is
     * reset and the selected index is recomputed from the current console.
     */
    public final void printEntry(String text,
            int style) {
        var cleanText = Formatter.format(text);
        Display.refresh();
        var entry = cleanText;
        // A text equal to the last entry's text is dropped before trimming or appending, so
        // consecutive duplicates are never logged and pending stays unchanged.
        if (ConsoleLog.entries.size() > 0
                && entry.equals(((LogEntry) ConsoleLog.entries.lastElement()).text)) {
            return;
        }
        // Trimming runs before the append, so with eleven entries five are removed and the log
        // then holds seven.
        if (ConsoleLog.entries.size() > 10) {
            for (var j = 0; j < 5; j++) {
                ConsoleLog.entries.removeElementAt(0);
            }
        }
        ConsoleLog.append(entry, style, null, false);
        // Only the first entry after an empty log resets the offset and recomputes the selected
        // index; later appends leave both untouched.
        if (ConsoleLog.entries.size() == 1) {
            historyOffset = 0;
            selectedIndex = Console.current().height
                    - Theme.headerHeight
                    + (Console.current().orientation == 1 ? -20 : 20);
        }
        pending = false;
    }
}
