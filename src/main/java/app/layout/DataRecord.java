/*
 * Holds one record's code, id, short values, offset and string arrays, and offers stateless static
 * helpers for reading length-prefixed byte blocks, literal string replacement, and turning
 * timestamps, durations and large numbers into display text. Only the full constructor fills the
 * label and description arrays, each through a pick call with Config.shift - 20 as its second
 * argument; the empty constructor leaves every field at its default. The two read helpers print
 * the stack trace and return null on any failure instead of throwing.
 */
package app.layout;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DataRecord {
    public int id;
    public short[] values;
    public short code;
    public String[] labels;
    public String[] descriptions;
    public String[] keys;
    public String[] extras;
    public short offset;

    /**
     * The byte id widens to int with sign extension, so a byte above 127 arrives negative. The
     * keys, layouts and extras arrays are stored by reference, so later changes made by the caller
     * show through.
     */
    public DataRecord(short code, byte id, String label, String descr, String[] keys,
            short[] layouts, short offset, String[] extras) {
        this.code = code;
        this.id = id;
        this.labels = StringHelper.instance.pick(label, Config.shift - 20);
        this.descriptions = TextHelper.instance.pick(descr, Config.shift - 20);
        this.keys = keys;
        this.values = layouts;
        this.offset = offset;
        this.extras = extras;
    }

    public DataRecord() {
    }

    /**
     * Reads a 4-byte big-endian length, then exactly that many bytes. An early end of stream or a
     * negative length makes it return null.
     */
    public static byte[] readBytes(final StreamHolder holder) {
        try {
            final byte[] data = new byte[holder.input.readInt()];
            holder.input.readFully(data);
            return data;
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] readBytes(final DataInputStream stream) {
        try {
            final byte[] data = new byte[stream.readInt()];
            stream.readFully(data);
            return data;
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches literally rather than as a regular expression and scans left to right, so
     * replaceAll("a-b-c", "-", "+") gives "a+b+c".
     */
    public static String replaceAll(String source, final String pattern, final String replacement) {
        final StringBuffer sb = new StringBuffer();
        int idx = -1;
        while ((idx = source.indexOf(pattern)) != -1) {
            sb.append(new StringBuffer(String.valueOf(source.substring(0, idx))).append(replacement).toString());
            source = source.substring(idx + pattern.length());
        }
        sb.append(source);
        return sb.toString();
    }

    // Formats a timestamp in seconds as "day/month/year hourh" in GMT+7.
    public static String formatTimestamp(int timestamp) {
        // Multiplying by 1000L happens in long arithmetic, which keeps large second counts from
        // overflowing int.
        final long time = timestamp * 1000L;
        final Calendar now = Calendar.getInstance();
        now.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        now.setTime(new Date(time));
        // The Calendar field numbers are HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH and YEAR. MONTH
        // is zero-based, hence the +1.
        final int hour = now.get(11);
        final int minute = now.get(12);
        final int day = now.get(5);
        final int month = now.get(2) + 1;
        final int year = now.get(1);
        return new StringBuffer(String.valueOf(day)).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").toString();
    }

    // Formats a duration in seconds as days/hours, hours/minutes or mm:ss.
    public static String formatElapsed(int time) {
        int minute = 0;
        int hour = 0;
        int day = 0;
        if (time >= 60) {
            minute = time / 60;
            time %= 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute %= 60;
        }
        // Days split off only above 24 hours, so exactly 86400 seconds shows "24h0'". 90000
        // seconds gives 1500 minutes, then 25 hours, and ends as "1d1h".
        if (hour > 24) {
            day = hour / 24;
            hour %= 24;
        }
        String result = "";
        if (day > 0) {
            result = String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(result)).append(day).toString())).append("d").toString()) + hour + "h";
        } else if (hour > 0) {
            result = String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(result)).append(hour).toString())).append("h").toString()) + minute + "'";
        } else {
            // This branch is reached only under one hour, and both parts are zero-padded, so 125
            // seconds gives "02:05".
            result = String.valueOf(new StringBuffer(String.valueOf(result)).append((minute > 9) ? minute : (String.valueOf("0") + minute)).toString()) + ":";
            result = String.valueOf(new StringBuffer(String.valueOf(result)).append((time > 9) ? time : (String.valueOf("0") + time)).toString());
        }
        return result;
    }

    // Formats a number with '.' as the thousands separator.
    public static String formatFraction(long time) {
        String fraction = "";
        // Each pass divides by 1000, so this bound always allows enough passes. For 1234567 the
        // loop builds ".567", then ".234.567", then stops at "1.234.567". Zero returns "0".
        final long iterations = time / 1000L + 1L;
        for (int nano, i = 0; i < iterations; ++i, time /= 1000L) {
            if (time < 1000L) {
                fraction = new StringBuffer(String.valueOf(time)).append(fraction).toString();
                break;
            }
            if ((nano = (int) (time % 1000L)) == 0) {
                fraction = String.valueOf(".000") + fraction;
            } else if (nano < 10) {
                fraction = new StringBuffer(".00").append(nano).append(fraction).toString();
            } else if (nano < 100) {
                fraction = new StringBuffer(".0").append(nano).append(fraction).toString();
            } else {
                fraction = new StringBuffer(".").append(nano).append(fraction).toString();
            }
        }
        return fraction;
    }

    // Formats a duration in seconds as days/hours, hours/minutes or whole minutes (at least one).
    public static String formatHours(int time) {
        int minute = 0;
        int hour = 0;
        int day = 0;
        // Leftover seconds are dropped, and minutes count only above 60 seconds, so 60 seconds
        // gives "1ph". 3600 seconds is exactly 60 minutes and gives "60ph", while 3661 gives
        // "1h1'".
        if (time > 60) {
            minute = time / 60;
        }
        if (minute > 60) {
            hour = minute / 60;
            minute %= 60;
        }
        if (hour > 24) {
            day = hour / 24;
            hour %= 24;
        }
        String result = "";
        if (day > 0) {
            result = String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(result)).append(day).toString())).append("d").toString()) + hour + "h";
        } else if (hour > 0) {
            result = String.valueOf(new StringBuffer(String.valueOf(new StringBuffer(String.valueOf(result)).append(hour).toString())).append("h").toString()) + minute + "'";
        } else {
            if (minute == 0) {
                minute = 1;
            }
            result = String.valueOf(new StringBuffer(String.valueOf(result)).append(minute).toString()) + "ph";
        }
        return result;
    }
}
