/*
 * Holds one resource record and offers static helpers that read length-prefixed byte blocks from a
 * data stream, replace substrings, and turn epoch seconds, durations and large numbers into short
 * display strings. The record's fields are public and set by the full constructor or left at
 * defaults by the empty one. The helpers share no state with each other or with any record, so
 * they can be called in any order.
 */
package game5;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class ResourceEntry {
    public int type;
    public short id;
    public String[] names;
    public String[] labels;
    public String[] texts;
    public short[] codes;
    public short level;
    public String[] aliases;

    /**
     * The byte type is widened to int, and names and labels are decoded from their encoded strings
     * with the same key offset. The texts, codes, level and aliases are stored as passed in.
     */
    public ResourceEntry(short id, byte type, String encodedNames, String encodedLabels, String[] texts, short[] codes, short level, String[] aliases) {
        this.id = id;
        this.type = type;
        this.names = Utils.nameCodec.decode(encodedNames, Config.KEY - 20);
        this.labels = Utils.labelCodec.decode(encodedLabels, Config.KEY - 20);
        this.texts = texts;
        this.codes = codes;
        this.level = level;
        this.aliases = aliases;
    }

    /**
     * Leaves every field at its default (null arrays, zero numbers), so callers fill the fields
     * directly.
     */
    public ResourceEntry() {
    }

    /**
     * Reads a 4-byte big-endian length from the reader's stream, then exactly that many bytes. Any
     * failure, including a negative length or an early end of stream, is printed and turns into
     * null, so callers must check for null.
     */
    public static byte[] readBlock(BlockReader reader) {
        try {
            int len = reader.stream.readInt();
            return readBytes(reader.stream, len);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as the reader variant but takes the stream directly. A zero length yields an empty
     * array, not null.
     */
    public static byte[] readBlock(DataInputStream stream) {
        try {
            return readBytes(stream, stream.readInt());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A single read may return fewer bytes than asked, so the loop keeps reading until the
     * declared length is met. Reading in chunks of at most 8192 bytes means a large declared
     * length does not allocate its full size before the data arrives.
     */
    private static byte[] readBytes(InputStream in, int len) throws IOException {
        if (len < 0) {
            throw new IOException("Invalid block length: " + len);
        }
        int chunkSize = Math.min(len, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = len;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Scans left to right and resumes after each match, so replacements are never searched again.
     * For example, replacing "-" with "+" in "a-b-c" gives "a+b+c", and a text without the target
     * comes back unchanged.
     */
    public static String replace(String text, String target, String replacement) {
        int idx;
        StringBuffer sb;
        for (sb = new StringBuffer(); -1 != (idx = text.indexOf(target)); text = text.substring(idx + target.length())) {
            sb.append(new StringBuffer(String.valueOf(text.substring(0, idx))).append(replacement).toString());
        }
        sb.append(text);
        return sb.toString();
    }

    /**
     * Formats epoch seconds as day/month/year followed by the hour, in the fixed GMT+7 zone.
     * Minutes are read but dropped.
     */
    public static String formatTimestamp(int timestamp) {
        int hours;
        long hmSecond;
        // The long cast keeps the millisecond value from overflowing int for any timestamp above
        // about 2.1 million seconds.
        hmSecond = ((long) timestamp) * 1000;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        calendar.setTime(new Date(hmSecond));
        hours = calendar.get(11);
        calendar.get(12);
        int date = calendar.get(5);
        // Calendar months count from zero, so one is added when the string is built.
        int month = calendar.get(2);
        int year = calendar.get(1);
        return new StringBuffer(String.valueOf(date)).append("/").append(month + 1).append("/").append(year).append(" ").append(hours).append("h").toString();
    }

    /**
     * Exactly 60 seconds gives "01:00" and 3600 gives "1h0'"; hours roll over into days only when
     * strictly above 24. 3661 gives "1h1'", 90061 gives "1d1h", and 75 gives "01:15".
     */
    public static String formatClock(int seconds3) {
        int seconds2;
        int minutes2;
        int hours2;
        int days2 = 0;
        String str = "";
        if (seconds3 >= 60) {
            minutes2 = seconds3 / 60;
            seconds3 %= 60;
        } else {
            minutes2 = 0;
        }
        if (minutes2 >= 60) {
            hours2 = minutes2 / 60;
            minutes2 %= 60;
        } else {
            hours2 = 0;
        }
        // Exactly 24 hours does not roll over: 86400 seconds gives 1440 minutes, then 24 hours, so
        // the result is "24h0'".
        if (hours2 > 24) {
            days2 = hours2 / 24;
            hours2 %= 24;
        }
        // The days form drops minutes and seconds, and the hours form drops seconds. Only times
        // under one hour show seconds, padded to two digits, so 59 gives "00:59".
        if (days2 > 0) {
            str = new StringBuffer(String.valueOf(str)).append(days2).toString();
            str = new StringBuffer(String.valueOf(str)).append("d").toString();
            str = new StringBuffer(String.valueOf(str)).append(hours2).append("h").toString();
        } else if (hours2 > 0) {
            str = new StringBuffer(String.valueOf(str)).append(hours2).toString();
            str = new StringBuffer(String.valueOf(str)).append("h").toString();
            str = new StringBuffer(String.valueOf(str)).append(minutes2).append("'").toString();
        } else {
            if (minutes2 > 9) {
                seconds2 = minutes2;
                str = new StringBuffer(String.valueOf(str)).append(minutes2).toString();
            } else {
                seconds2 = minutes2;
                str = new StringBuffer(String.valueOf(str)).append("0").append(seconds2).toString();
            }
            str = new StringBuffer(String.valueOf(str)).append(":").toString();
            if (seconds3 > 9) {
                str = new StringBuffer(String.valueOf(str)).append(seconds3).toString();
            } else {
                str = new StringBuffer(String.valueOf(str)).append("0").append(seconds3).toString();
            }
        }
        return str;
    }

    /**
     * Groups the value in thousands separated by dots. For 1234567 the loop emits ".567", then
     * ".234.567", and then meets 1 below 1000, giving "1.234.567". Inner groups are zero-padded,
     * so 1005 gives "1.005", and 0 gives "0". The cycles count only bounds the loop, because the
     * break on the leading group ends it first.
     */
    public static String formatSubsecond(long second) {
        String str = "";
        long cycles = (second / 1000) + 1;
        for (int i = 0; i < cycles; i++) {
            if (second < 1000) {
                str = new StringBuffer(String.valueOf(second)).append(str).toString();
                break;
            }
            long val = second % 1000;
            if (val == 0) {
                str = ".000" + str;
            } else if (val < 10) {
                str = new StringBuffer(".00").append(val).append(str).toString();
            } else if (val < 100) {
                str = new StringBuffer(".0").append(val).append(str).toString();
            } else {
                str = new StringBuffer(".").append(val).append(str).toString();
            }
            second /= 1000;
        }
        return str;
    }

    /**
     * Drops leftover seconds. Anything up to 119 seconds shows as "1ph", and 3700 gives "1h1'".
     * Days and hours roll over only when strictly above 24 hours and 60 minutes respectively.
     */
    public static String formatDurationShort(int seconds) {
        int minutes;
        int hours;
        int days;
        int ph2;

        days = 0;
        minutes = 0;
        String str = "";
        // Exactly 60 seconds leaves minutes at 0 and shows "1ph". Likewise, exactly 60 minutes
        // stays in minutes, so 3600 seconds gives "60ph".
        if (seconds > 60) {
            minutes = seconds / 60;
        }
        if (minutes > 60) {
            hours = minutes / 60;
            minutes %= 60;
        } else {
            hours = 0;
        }
        if (hours > 24) {
            days = hours / 24;
            hours %= 24;
        }
        // The days form drops minutes, so 90000 seconds gives 1500 minutes, then 25 hours, and the
        // result is "1d1h".
        if (days > 0) {
            str = new StringBuffer(String.valueOf(str)).append(days).toString();
            str = new StringBuffer(String.valueOf(str)).append("d").toString();
            str = new StringBuffer(String.valueOf(str)).append(hours).append("h").toString();
        } else if (hours > 0) {
            str = new StringBuffer(String.valueOf(str)).append(hours).toString();
            str = new StringBuffer(String.valueOf(str)).append("h").toString();
            str = new StringBuffer(String.valueOf(str)).append(minutes).append("'").toString();
        } else {
            if (minutes == 0) {
                ph2 = 1;
            } else {
                ph2 = minutes;
            }
            str = new StringBuffer(String.valueOf(str)).append(ph2).toString();
            str = new StringBuffer(String.valueOf(str)).append("ph").toString();
        }
        return str;
    }
}
