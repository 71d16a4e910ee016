/*
 * Holds a record built from text and parallel arrays, plus static helpers for reading
 * length-prefixed byte blocks and formatting strings. The constructor wraps its two texts into
 * lines using font helpers and the screen width. Both readBytes overloads run the same loop: they
 * read an int length, then copy that many bytes in bounded chunks. The remaining helpers are
 * independent and turn seconds or plain numbers into display strings.
 */
package state;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class StateRecord {

    public short code;
    public int index;
    /**
     * Wrapped lines of the title text; stays null when the no-argument constructor is used.
     */
    public String name[];
    public String text[];
    /**
     * Stored exactly as passed, not computed from the lengths of the arrays.
     */
    public short count;
    public String titles[];
    public short values[];
    public String labels[];

    /**
     * The byte index is widened into the int field, so stored values fall in -128..127.
     */
    public StateRecord(short code, byte index, String nameText, String bodyText, String titles[], short values[], short count, String labels[])
    {
        this.code = code;
        this.index = index;
        // Wrap both texts into lines that fit the screen width minus a margin
        this.name = FontRenderer.titleFont.splitLines(nameText, MainScreen.width - 20);
        this.text = FontRenderer.bodyFont.splitLines(bodyText, MainScreen.width - 20);
        this.titles = titles;
        this.values = values;
        this.count = count;
        this.labels = labels;
    }

    /**
     * Leaves every field at its default: null arrays and zero numbers.
     */
    public StateRecord() {
    }

    /**
     * Reads a length from the message's reader, then the bytes that follow. A zero length gives an
     * empty array, and any failure gives null.
     */
    public static byte[] readBytes(Message message) {
        try {
            int length = message.reader.readInt();

            if (length < 0) {
                throw new IOException("Invalid length: " + length);
            }

            // Grow the buffer only as data actually arrives
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int remaining = length;

            while (remaining > 0) {
                // Each chunk holds at most 4096 bytes, so a large declared length is not allocated
                // all at once.
                byte chunk[] = new byte[Math.min(remaining, 4096)];
                int read = message.reader.read(chunk);

                // A read may return fewer bytes than the chunk holds, so only the count actually
                // read is copied and subtracted. A -1 before the full length arrives aborts the
                // whole read.
                if (read < 0) {
                    throw new EOFException();
                }

                out.write(chunk, 0, read);
                remaining -= read;
            }

            byte abyte0[] = out.toByteArray();

            return abyte0;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * Same loop as the Message overload, reading directly from the given stream.
     */
    public static byte[] readBytes(DataInputStream dataInputStream) {
        try {
            int length = dataInputStream.readInt();

            if (length < 0) {
                throw new IOException("Invalid length: " + length);
            }

            // Grow the buffer only as data actually arrives
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int remaining = length;

            while (remaining > 0) {
                byte chunk[] = new byte[Math.min(remaining, 4096)];
                int read = dataInputStream.read(chunk);

                if (read < 0) {
                    throw new EOFException();
                }

                out.write(chunk, 0, read);
                remaining -= read;
            }

            byte abyte0[] = out.toByteArray();

            return abyte0;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }

    /**
     * Replaces every non-overlapping match from left to right. For example, ("a-b-c", "-", "+")
     * gives "a+b+c".
     */
    public static String replace(String original, String toBeReplace, String replaceWith) {
        StringBuffer stringbuffer = new StringBuffer();
        int index;

        // After each match the search restarts just past it, so text inserted by replaceWith is
        // never searched again.
        for (; (index = original.indexOf(toBeReplace)) != -1; original = original.substring(index + toBeReplace.length())) {
            stringbuffer.append((new StringBuffer(String.valueOf(original.substring(0, index)))).append(replaceWith).toString());
        }

        stringbuffer.append(original);

        return stringbuffer.toString();
    }

    /**
     * Formats epoch seconds as day/month/year plus the hour and "h" in a fixed GMT+7 zone, with no
     * zero padding.
     */
    public static String formatDate(int seconds) {
        // The long literal makes the product a long, so the int seconds cannot overflow when
        // scaled to milliseconds.
        long millis = seconds * 1000l;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        calendar.setTime(new Date(millis));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, hence the +1.
        int month = calendar.get(2) + 1;
        int year = calendar.get(Calendar.YEAR);

        return (new StringBuffer(String.valueOf(day))).append("/").append(month).append("/").append(year).append(" ")
                .append(hour).append("h").toString();
    }

    /**
     * Splits seconds into days, hours, minutes and seconds, and shows only the two largest parts.
     * For example, 125 gives "02:05", 3725 gives "1h2'" and 90000 gives "1d1h".
     */
    public static String formatClock(int time) {
        int minutes = 0;
        int hours = 0;
        int days = 0;

        if (time >= 60) {
            minutes = time / 60;
            time = time % 60;
        }

        if (minutes >= 60) {
            hours = minutes / 60;
            minutes = minutes % 60;
        }

        // The test is strictly greater, so exactly 86400 seconds stays in the hours branch as
        // "24h0'".
        if (hours > 24) {
            days = hours / 24;
            hours = hours % 24;
        }

        String value = "";

        if (days > 0) {
            value = new StringBuffer(String.valueOf(value)).append(days).toString();
            value = new StringBuffer(String.valueOf(value)).append("d").toString();
            value = new StringBuffer(String.valueOf(value)).append(hours).append("h").toString();
        } else if (hours > 0) {
            value = new StringBuffer(String.valueOf(value)).append(hours).toString();
            value = new StringBuffer(String.valueOf(value)).append("h").toString();
            value = new StringBuffer(String.valueOf(value)).append(minutes).append("\'").toString();
        } else {
            // Under one hour, minutes and seconds are padded to two digits.
            if (minutes > 9) {
                value = new StringBuffer(String.valueOf(value)).append(minutes).toString();
            } else {
                value = new StringBuffer(String.valueOf(value)).append("0").append(minutes).toString();
            }

            value = new StringBuffer(String.valueOf(value)).append(":").toString();

            if (time > 9) {
                value = new StringBuffer(String.valueOf(value)).append(time).toString();
            } else {
                value = new StringBuffer(String.valueOf(value)).append("0").append(time).toString();
            }
        }

        return value;
    }

    // Groups the digits in threes, separated by '.'
    public static String formatMillis(long value) {
        String result = "";
        // For example, 1234567 peels off 567 and then 234 before the leading 1 is prepended,
        // giving "1.234.567".
        long remainder = value % 1000l;
        long groups = (value - remainder) / 1000l;

        // The loop bound is far larger than the number of groups. The return inside the loop ends
        // it once fewer than four digits remain.
        for (int i = 0; i < groups + 1; i++) {
            if (value < 1000l) {
                result = new StringBuffer(String.valueOf(value)).append(result).toString();

                return result;
            }

            remainder = value % 1000l;

            // Each inner group is left-padded to three digits, so 1005 becomes "1.005".
            if (remainder == 0l) {
                result = ".000".concat(String.valueOf(result));
            } else if (remainder < 10l) {
                result = new StringBuffer(".00").append(remainder).append(result).toString();
            } else if (remainder < 100l) {
                result = new StringBuffer(".0").append(remainder).append(result).toString();
            } else {
                result = new StringBuffer(".").append(remainder).append(result).toString();
            }

            value = value / 1000l;
        }

        return result;
    }

    /**
     * Gives a coarse duration: days with hours, hours with minutes, or only minutes followed by
     * "ph". Leftover seconds are dropped.
     */
    public static String formatShortDuration(int time) {
        int minutes = 0;
        int hours = 0;
        int days = 0;

        // Convert seconds to minutes
        if (time > 60) {
            minutes = time / 60;
        }

        // Convert minutes to hours
        if (minutes > 60) {
            hours = minutes / 60;
            minutes = minutes % 60;
        }

        // Convert hours to days
        if (hours > 24) {
            days = hours / 24;
            hours = hours % 24;
        }

        String value = "";

        if (days > 0) {
            value = new StringBuffer(String.valueOf(value)).append(days).toString();
            value = new StringBuffer(String.valueOf(value)).append("d").toString();
            value = new StringBuffer(String.valueOf(value)).append(hours).append("h").toString();
        } else if (hours > 0) {
            value = new StringBuffer(String.valueOf(value)).append(hours).toString();
            value = new StringBuffer(String.valueOf(value)).append("h").toString();
            value = new StringBuffer(String.valueOf(value)).append(minutes).append("\'").toString();
        } else {
            // Display minimum value
            if (minutes == 0) {
                minutes = 1;
            }

            value = new StringBuffer(String.valueOf(value)).append(minutes).toString();
            value = new StringBuffer(String.valueOf(value)).append("ph").toString();
        }

        return value;
    }
}
