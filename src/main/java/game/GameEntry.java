/*
 * Holds one entry's id, flags, wrapped label and text lines, and tag, number and extra lists,
 * filled by the full constructor or left at defaults by the empty one. Static helpers share no
 * state with the instances or each other. One pair reads a block prefixed by a four-byte length
 * from a stream and returns null on any failure. The rest build display strings: substring
 * replacement, a date in a fixed GMT+7 zone, two compact duration forms, and a number grouped in
 * threes with dots.
 */
package game;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class GameEntry {
    public int flags;
    public short[] shortValues;
    public short id;
    /**
     * Label and text hold lines already wrapped by the constructor, not the raw strings passed in.
     */
    public String[] labels;
    public String[] texts;
    public String[] tags;
    public String[] extras;
    public short count;

    public GameEntry(short idValue,
              byte flagValue,
              String labelText,
              String textValue,
              String[] tagList,
              short[] shortList,
              short countValue,
              String[] extraList) {
        this.id = idValue;
        // The byte is sign-extended when widened to int, so a negative flag byte yields a negative
        // int.
        this.flags = flagValue;
        // Both texts are wrapped to the screen width minus a margin of 20
        this.labels = FontSet.labelFont.wrapText(labelText, Screen.width - 20);
        this.texts = FontSet.textFont.wrapText(textValue, Screen.width - 20);
        this.tags = tagList;
        this.shortValues = shortList;
        this.count = countValue;
        this.extras = extraList;
    }

    /**
     * Leaves every array null and every number zero.
     */
    public GameEntry() {
    }

	/**
	 * Reads from the message's input stream; any exception is printed and turned into a null
	 * return.
	 */
	public static byte[] readBytes(Message message) {
        try {
            return readSizedBytes(message.input, message.input.readInt());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static byte[] readBytes(DataInputStream input) {
        try {
            return readSizedBytes(input, input.readInt());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * A length of 0 returns an empty array without reading. The buffer is capped at 8192 bytes, so
     * a large declared length grows the output as data arrives instead of allocating it all up
     * front. For 20000 the loop reads at most 8192 bytes per call until remaining reaches zero. A
     * stream that ends early throws EOFException.
     */
    private static byte[] readSizedBytes(DataInputStream input, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid length: " + length);
        }
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            // read may return fewer bytes than asked, so only n bytes are copied and counted.
            int n = input.read(chunk, 0, Math.min(remaining, chunkSize));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Each pass copies the text before the first match plus the replacement, then drops everything
     * up to the end of that match. For example, replace("a-b-c", "-", "+") gives "a+b+c".
     */
    public static String replace(String original, String search, String replacement) {
        StringBuffer buffer = new StringBuffer();
        int index;
        while ((index = original.indexOf(search)) != -1) {
            buffer.append(new StringBuffer(String.valueOf(original.substring(0, index))).append(replacement).toString());
            original = original.substring(index + search.length());
        }
        buffer.append(original);
        return buffer.toString();
    }

    public static String formatDate(int seconds) {
        long timestamp = (long) seconds * 1000L;
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 11, 12, 5, 2 and 1 are HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH and
        // YEAR. Month is zero-based, hence the +1, and the minute is read but never printed.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        calendar.setTime(new Date(timestamp));
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int dayOfMonth = calendar.get(5);
        int month = 1 + calendar.get(2);
        int year = calendar.get(1);
        return new StringBuffer(String.valueOf(dayOfMonth)).append("/").append(month).append("/").append(year)
                .append(" ").append(hour).append("h").toString();
    }

    /**
     * Splits seconds into days, hours, minutes and seconds, then prints only the two largest parts
     * present. For example, 90061 gives "1d1h", 3725 gives "1h2'", and 125 gives "02:05", with
     * both fields zero-padded to two digits.
     */
    public static String formatDuration(int totalSeconds) {
        String result = "";
        int remainingMinutes = 0;
        if (totalSeconds >= 60) {
            remainingMinutes = totalSeconds / 60;
            totalSeconds %= 60;
        }
        int remainingHours = 0;
        if (remainingMinutes >= 60) {
            remainingHours = remainingMinutes / 60;
            remainingMinutes %= 60;
        }
        int days = 0;
        if (remainingHours >= 24) {
            days = remainingHours / 24;
            remainingHours %= 24;
        }
        if (days > 0) {
            result = new StringBuffer(String.valueOf(result)).append(days).toString();
            result = new StringBuffer(String.valueOf(result)).append("d").toString();
            result = new StringBuffer(String.valueOf(result)).append(remainingHours).append("h").toString();
            return result;
        }
        if (remainingHours > 0) {
            result = new StringBuffer(String.valueOf(result)).append(remainingHours).toString();
            result = new StringBuffer(String.valueOf(result)).append("h").toString();
            result = new StringBuffer(String.valueOf(result)).append(remainingMinutes).append("'").toString();
            return result;
        }
        if (remainingMinutes > 9) {
            result = new StringBuffer(String.valueOf(result)).append(remainingMinutes).toString();
        } else {
            result = new StringBuffer(String.valueOf(result)).append("0").append(remainingMinutes).toString();
        }
        result = new StringBuffer(String.valueOf(result)).append(":").toString();
        if (totalSeconds > 9) {
            result = new StringBuffer(String.valueOf(result)).append(totalSeconds).toString();
        } else {
            result = new StringBuffer(String.valueOf(result)).append("0").append(totalSeconds).toString();
        }
        return result;
    }

    /**
     * Builds the string from the right in groups of three digits joined by dots, padding each
     * inner group to three digits. For example, 1234567 gives ".567", then ".234.567", then
     * "1.234.567". The loop bound 1 + value / 1000 always allows enough passes for the early
     * return to happen.
     */
    public static String formatMillis(long value) {
        String result = "";
        long iterations = 1L + value / 1000L;
        for (int i = 0; i < iterations; ++i) {
            if (value < 1000L) {
                result = new StringBuffer(String.valueOf(value)).append(result).toString();
                return result;
            }
            long remainder = value % 1000L;
            if (remainder == 0L) {
                result = ".000".concat(String.valueOf(result));
            } else if (remainder < 10L) {
                result = new StringBuffer(".00").append(remainder).append(result).toString();
            } else if (remainder < 100L) {
                result = new StringBuffer(".0").append(remainder).append(result).toString();
            } else {
                result = new StringBuffer(".").append(remainder).append(result).toString();
            }
            value /= 1000L;
        }
        return result;
    }

    /**
     * Converts seconds to whole minutes, then hours and days, using strict greater-than tests.
     * Under an hour it prints minutes with the suffix "ph": 150 gives "2ph", and 30 gives "1ph"
     * because a zero count is raised to 1. For example, 3725 gives "1h2'".
     */
    public static String formatShortDuration(int totalSeconds) {
        String result = "";
        int remainingSeconds = 0;
        if (totalSeconds > 60) {
            remainingSeconds = totalSeconds / 60;
        }
        int remainingHours = 0;
        if (remainingSeconds > 60) {
            remainingHours = remainingSeconds / 60;
            remainingSeconds %= 60;
        }
        int days = 0;
        if (remainingHours > 24) {
            days = remainingHours / 24;
            remainingHours %= 24;
        }
        if (days > 0) {
            result = new StringBuffer(String.valueOf(result)).append(days).toString();
            result = new StringBuffer(String.valueOf(result)).append("d").toString();
            result = new StringBuffer(String.valueOf(result)).append(remainingHours).append("h").toString();
            return result;
        }
        if (remainingHours > 0) {
            result = new StringBuffer(String.valueOf(result)).append(remainingHours).toString();
            result = new StringBuffer(String.valueOf(result)).append("h").toString();
            result = new StringBuffer(String.valueOf(result)).append(remainingSeconds).append("'").toString();
            return result;
        }
        if (remainingSeconds == 0) {
            remainingSeconds = 1;
        }
        result = new StringBuffer(String.valueOf(result)).append(remainingSeconds).toString();
        result = new StringBuffer(String.valueOf(result)).append("ph").toString();
        return result;
    }
}
