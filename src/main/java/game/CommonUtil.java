/*
 * Static helpers read length-prefixed byte blocks and turn epoch seconds, durations and large
 * numbers into display strings, and each instance holds an entry's id, kind, event, menu, action
 * and file-name arrays plus title and description text wrapped into lines. Both byte readers take
 * a 4-byte length from the stream and pass it to readPrefixed. They turn any failure into a null
 * result. The formatters are independent pure functions, except that formatDate reads the calendar
 * in a fixed GMT+7 zone.
 */
package game;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class CommonUtil {

    public int kind;

    public short[] action;

    public short id;

    public String[] titleLines;

    public String[] descriptionLines;

    public String[] menu;

    public String[] fileName;

    public short event;

    /**
     * Reads the length from message.reader, then that many bytes; a negative length or I/O error
     * prints the trace and returns null, while a stream that ends early yields a shorter array.
     */
    public static byte[] readByteArray(Message message) {
        try {
            int length = message.reader.readInt();
            return readPrefixed(message.reader, length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as readByteArray, but for a stream the caller already holds.
     */
    public static byte[] readBytes(DataInputStream inputStream) {
        try {
            int total = inputStream.readInt();
            return readPrefixed(inputStream, total);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] readPrefixed(DataInputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Negative length: " + length);
        }
        byte[] buf = new byte[4096];
        // Initial capacity is capped at the buffer size, so a large declared length does not
        // allocate that much memory before any byte arrives.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buf.length));
        int remaining = length;
        while (remaining > 0) {
            // read may return fewer bytes than asked, so the loop keeps going until remaining
            // reaches zero.
            int n = in.read(buf, 0, Math.min(remaining, buf.length));
            // End of stream stops the loop and returns only what was read, with no error.
            if (n < 0) {
                break;
            }
            out.write(buf, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Replaces every non-overlapping occurrence left to right, and never rescans inserted text
     * because src is cut past each match: replace("aXbXc", "X", "--") gives "a--b--c".
     */
    public static String replace(String src, String key, String newKey) {
        StringBuffer dest = new StringBuffer();
        int keyLen = key.length();
        while (true) {
            int index = src.indexOf(key);
            if (index != -1) {
                dest.append(new StringBuffer(String.valueOf(src.substring(0, index))).append(newKey).toString());
                src = src.substring(index + keyLen);
            } else {
                dest.append(src);
                return dest.toString();
            }
        }
    }

    public static String formatDate(int i) {
        // Multiplying by a long keeps large second counts from overflowing int before the Date is
        // built.
        long time = i * 1000L;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        calendar.setTime(new Date(time));
        // Calendar constants: 11 is HOUR_OF_DAY, 5 DAY_OF_MONTH, 2 the zero-based MONTH (hence +1)
        // and 1 YEAR; input 0 gives "1/1/1970 7h", with no zero padding.
        int hour = calendar.get(11);
        calendar.get(12);
        int day = calendar.get(5);
        int month = calendar.get(2) + 1;
        int year = calendar.get(1);
        return new StringBuffer(String.valueOf(day)).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").toString();
    }

    /**
     * Produces "DdHh" from days up, "Hh M'" from one hour up, otherwise zero-padded "MM:SS"; 125
     * gives "02:05" and 3725 gives "1h2'".
     */
    public static String formatDuration(int numSecond) {
        int numMinute = 0, numHour = 0, numDay = 0;
        if (numSecond >= 60) {
            numMinute = numSecond / 60;
            numSecond = numSecond % 60;
        }
        // Exactly 60 minutes rolls into an hour, but the strict check means exactly 24 hours stays
        // as "24h0'", not rolled into the next unit.
        if (numMinute >= 60) {
            numHour = numMinute / 60;
            numMinute = numMinute % 60;
        }
        // The day form drops minutes: 90000 seconds is 1500 minutes, 25 hours, shown as "1d1h".
        if (numHour > 24) {
            numDay = numHour / 24;
            numHour = numHour % 24;
        }
        String s1 = "";
        if (numDay > 0) {
            s1 = new StringBuffer(String.valueOf(s1)).append(numDay).toString();
            s1 = new StringBuffer(String.valueOf(s1)).append("d").toString();
            s1 = new StringBuffer(String.valueOf(s1)).append(numHour).append("h").toString();
        } else if (numHour > 0) {
            s1 = new StringBuffer(String.valueOf(s1)).append(numHour).toString();
            s1 = new StringBuffer(String.valueOf(s1)).append("h").toString();
            s1 = new StringBuffer(String.valueOf(s1)).append(numMinute).append("'").toString();
        } else {
            if (numMinute > 9) {
                s1 = new StringBuffer(String.valueOf(s1)).append(numMinute).toString();
            } else {
                s1 = new StringBuffer(String.valueOf(s1)).append("0").append(numMinute).toString();
            }
            s1 = new StringBuffer(String.valueOf(s1)).append(":").toString();
            if (numSecond > 9) {
                s1 = new StringBuffer(String.valueOf(s1)).append(numSecond).toString();
            } else {
                s1 = new StringBuffer(String.valueOf(s1)).append("0").append(numSecond).toString();
            }
        }
        return s1;
    }

    // Groups the digits in threes, separated by dots
    public static String formatNumber(long value) {
        String s1 = "";
        // count only bounds the loop; it really ends at the break once the remaining value is
        // below 1000. Trace 1234567: ".567", then ".234.567", then "1.234.567".
        long count = value / 1000L + 1L;
        for (int i = 0; i < count; i++) {
            if (value < 1000L) {
                s1 = new StringBuffer(String.valueOf(value)).append(s1).toString();
                break;
            }
            long mod = value % 1000L;
            // Inner groups are padded to three digits, so 1005 gives "1.005" and 1000 gives
            // "1.000".
            if (mod == 0L) {
                s1 = "".concat(String.valueOf(".000")).concat(String.valueOf(s1));
            } else if (mod < 10L) {
                s1 = new StringBuffer(".00").append(mod).append(s1).toString();
            } else if (mod < 100L) {
                s1 = new StringBuffer(".0").append(mod).append(s1).toString();
            } else {
                s1 = new StringBuffer(".").append(mod).append(s1).toString();
            }
            value = value / 1000L;
        }
        return s1;
    }

    /**
     * Every threshold is strict and leftover seconds are ignored, so 3600 seconds gives "60ph"
     * while 3660 gives "1h1'".
     */
    public static String formatShortDuration(int numSecond) {
        int numMinute = 0, numHour = 0, numDay = 0;
        if (numSecond > 60) {
            numMinute = numSecond / 60;
        }
        if (numMinute > 60) {
            numHour = numMinute / 60;
            numMinute = numMinute % 60;
        }
        if (numHour > 24) {
            numDay = numHour / 24;
            numHour = numHour % 24;
        }
        String s1 = "";
        if (numDay > 0) {
            s1 = new StringBuffer(String.valueOf(s1)).append(numDay).toString();
            s1 = new StringBuffer(String.valueOf(s1)).append("d").toString();
            s1 = new StringBuffer(String.valueOf(s1)).append(numHour).append("h").toString();
        } else if (numHour > 0) {
            s1 = new StringBuffer(String.valueOf(s1)).append(numHour).toString();
            s1 = new StringBuffer(String.valueOf(s1)).append("h").toString();
            s1 = new StringBuffer(String.valueOf(s1)).append(numMinute).append("'").toString();
        } else {
            // Anything up to 60 seconds, zero included, shows as "1ph", never "0ph".
            if (numMinute == 0) {
                numMinute = 1;
            }
            s1 = new StringBuffer(String.valueOf(s1)).append(numMinute).toString();
            s1 = new StringBuffer(String.valueOf(s1)).append("ph").toString();
        }
        return s1;
    }

    /**
     * Needs Fonts.titleFont, Fonts.textFont and Screen.width to be set up first, since the title
     * and description are wrapped here to Screen.width - 20.
     */
    public CommonUtil(short id, byte kind, String title, String des, String[] menu, short[] action, short event, String[] fileName) {
        this.id = id;
        this.kind = kind;
        this.titleLines = Fonts.titleFont.splitLines(title, Screen.width - 20);
        this.descriptionLines = Fonts.textFont.splitLines(des, Screen.width - 20);
        this.menu = menu;
        this.action = action;
        this.event = event;
        this.fileName = fileName;
    }

    /**
     * Leaves the arrays null and the numbers zero, so every field has to be filled in by the
     * caller.
     */
    public CommonUtil() {

    }

}
