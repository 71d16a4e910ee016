/*
 * Static helpers read player fields from Game and the code table from Registry, and send values
 * through the shared Buffer instance, or through a Writer passed to its sink. An instance only
 * wraps a byte array in a DataInputStream. findMinimum uses getCodeAt to choose a table index.
 */
package app;

import app.main2.Config;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class StreamDecoder {
    /**
     * Reads advance a single position, which every caller of getStream shares.
     */
    private DataInputStream stream;

    public static boolean isValid() {
        // False only when the state is neither 5 nor 14 and the timer is positive.
        if (Game.getPlayer().state != 5 && Game.getPlayer().state != 14 && Game.getPlayer().timer > 0)
            return false;
        return true;

    }

    // Shifts each character back by 556 plus its position modulo 9.
    public static String decode(String s) {
        String s1 = "";
        // For example, the character at index 10 is shifted down by 556 + 10 % 9 = 557.
        for (int i = 0; i < s.length(); i++)
            s1 = (new StringBuffer(String.valueOf(s1))).append((char)
                    (s.charAt(i) - 556 - i % 9)).toString();

        return new String(s1);
    }

    public static void checkAndReport() {
        Session.reset();
        // Session.reset runs before State.ready chooses between the two reports.
        if (State.ready) {
            Config.reporter.report();
        } else {
            Config.reporter.reportFailure();
        }
    }

    public static void reportText(String s) {
        Registry.writer.write(s, 0);

    }

    public static int getCodeAt(int i) {
        return Registry.getTable().codes[i];
    }

    public static boolean isCodeAt(int i) {
        return Validator.isEntryValid(i);

    }

    public static int getDefaultCode() {
        return Registry.getTable().defaultEntry.value;
    }

    public static String getPrefixed(Listing listing) {
        return listing.entries[0].getName();

    }

    public StreamDecoder(byte abyte0[]) {
        stream = new DataInputStream(new ByteArrayInputStream
                (abyte0));
    }

    public final DataInputStream getStream() {
        return stream;
    }

    public static int computeDistance(Point point) {
        // Euclidean distance truncated to int: offsets of 3 and 4 give 5, offsets of 1 and 1 give
        // 1.
        return (int)
                Math.sqrt((Game.getPlayer().x - point.x) * (Game.getPlayer().x - point.x) + (Game.getPlayer().y - point.y) * (Game.getPlayer().y - point.y));
    }


    public static void writeValue(byte b) {
        Buffer.getInstance().
                putByte((byte) 1, b);
    }

    public static void writeDefault() {
        Buffer.getInstance().
                putInt((byte) 1, 521);
    }

    public static void writeShortAndByte(short s, byte b) {
        Buffer buffer = Buffer.getInstance();
        byte byte0 = b;
        short word0 = s;
        Writer writer = null;
        try {
            writer = new Writer((byte) 32);
            // The receiver must read the short before the byte.
            writer.out.writeShort(word0);
            writer.out.writeByte(byte0);
            buffer.sink.send(writer);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            writer.close();
        }
    }

    public static void writeIndexed(int index) {
        Buffer.getInstance().
                putEntry((byte) 0, (byte) 1, (byte) -1, (short) index);
    }

    public static void writeText(String txt) {
        Buffer.getInstance().
                putText(0, txt, -1);
    }

    // Returns the highest index above 0 holding the smallest code, skipping the current selection.
    public static int findMinimum() {
        try {
            // The minimum includes index 0, so if only index 0 holds the smallest code, nothing
            // above 0 matches and -1 is returned; any exception also yields -1.
            int min = getCodeAt(0);
            for (int i = Registry.getTable().entries.length - 1; i > 0; i--)
                min = Math.min(min, getCodeAt(i));
            for (int i = Registry.getTable().entries.length - 1; i > 0; i--) {
                // Ties go to the highest index; if the only match is Selection.current, the result
                // is -1.
                if (getCodeAt(i) <= min && i != Selection.current)
                    return i;
            }
        } catch (Exception ignored) {
            return -1;
        }
        return -1;

    }
}
