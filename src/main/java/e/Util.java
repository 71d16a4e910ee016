/*
 * Holds a record built from a level, a type byte, font-split name and description lines, string
 * arrays, a short array and a bonus value, next to static helpers that share no state except a
 * chunk-size constant. Two readBytes overloads read a length-prefixed byte block, one from a
 * Message's dataInput and one from a DataInputStream. The other helpers turn strings and numbers
 * into display text: literal substring replacement, a GMT+7 date-and-hour stamp, two duration
 * formats and dot-grouped digits.
 */
package e;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class Util {

    /**
     * Stores the arguments as given, except nm and desc, which pass through the title and normal
     * fonts' splitLines at width Screen.width - 20 before landing in names and labels.
     */
    public Util(short level, byte b, String nm, String desc, String dum[], short[] moves, short setBonus, String petList[]) {
        this.level = level;
        this.type = b;
        this.names = Fonts.titleFont.splitLines(nm, Screen.width - 20);
        this.labels = Fonts.normalFont.splitLines(desc, Screen.width - 20);
        this.descriptions = dum;
        this.shortValues = moves;
        this.extra = setBonus;
        this.tags = petList;
    }

    /**
     * Leaves every field at its default: null arrays and zero numbers.
     */
    public Util() {
    }

    /**
     * Caps both the starting buffer and each read, so a large declared length does not allocate
     * the whole array before its bytes arrive.
     */
    private static final int READ_CHUNK_SIZE = 4096;

    /**
     * Reads an int length, then exactly that many bytes from the message's dataInput. A negative
     * length, an early end of stream or any other exception is printed and turned into a null
     * return; a length of zero gives an empty array.
     */
    public static byte[] readBytes(Message dis) {
        try {
            int length = dis.dataInput.readInt();
            if (length < 0) {
                throw new IOException("Invalid length: " + length);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_CHUNK_SIZE));
            while (out.size() < length) {
                byte chunk[] = new byte[Math.min(READ_CHUNK_SIZE, length - out.size())];
                // read may return fewer bytes than the chunk holds, so the loop runs until
                // out.size() reaches length, sizing each chunk to what is still missing. For
                // example, length 10000 with full reads takes 4096, 4096 and 1808.
                int n = dis.dataInput.read(chunk);
                if (n < 0) {
                    throw new EOFException();
                }
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same steps as the Message overload, reading straight from dis; readInt takes four big-endian
     * bytes.
     */
    public static byte[] readBytes(DataInputStream dis) {
        try {
            int length = dis.readInt();
            if (length < 0) {
                throw new IOException("Invalid length: " + length);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_CHUNK_SIZE));
            while (out.size() < length) {
                byte chunk[] = new byte[Math.min(READ_CHUNK_SIZE, length - out.size())];
                int n = dis.read(chunk);
                if (n < 0) {
                    throw new EOFException();
                }
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches regex as plain text through indexOf, not as a regular expression, and searches only
     * the tail after each match, so inserted text is never rescanned: "a-b-c", "-", "+" gives
     * "a+b+c".
     */
    public static String replace(String input, String regex, String replacement) {
        StringBuffer stringbuffer = new StringBuffer();
        int i;
        while ((i = input.indexOf(regex)) != -1) {
            stringbuffer.append(new StringBuffer(String.valueOf(input.substring(0, i))).append(replacement).toString());
            input = input.substring(i + regex.length());
        }
        stringbuffer.append(input);
        return stringbuffer.toString();
    }

    public static String formatTimestamp(int timestamp) {
        // Widening to long before multiplying keeps large second counts from overflowing int when
        // converted to milliseconds.
        long time = (long) timestamp * 1000L;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        calendar.setTime(new Date(time));
        // Fields 11, 12, 5, 2 and 1 are Calendar's HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH and
        // YEAR; MONTH counts from 0, hence the + 1.
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int date = calendar.get(5);
        int month = calendar.get(2) + 1;
        int year = calendar.get(1);
        // Nothing is zero-padded: day 5, month 3 and hour 9 print as "5/3/" then the year, then "
        // 9h".
        return new StringBuffer(String.valueOf(date)).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").toString();
    }

    /**
     * Takes seconds. Exactly 60 seconds carries over, so it shows as "01:00". For
     * example, 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, which yields
     * "1h2'". Seconds are dropped once hours appear, and minutes are dropped once days appear.
     */
    public static String formatDuration(int remainingTime) {
        int minutes = 0;
        int hours = 0;
        int day = 0;
        if (remainingTime >= 60) {
            minutes = remainingTime / 60;
            remainingTime %= 60;
        }
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        }
        // Days split off only above 24 hours, so exactly 24 hours shows as "24h0'" while 25 hours
        // shows as "1d1h".
        if (hours > 24) {
            day = hours / 24;
            hours %= 24;
        }
        String time = "";
        if (day > 0) {
            time = new StringBuffer(String.valueOf(time)).append(day).toString();
            time = new StringBuffer(String.valueOf(time)).append("d").toString();
            time = new StringBuffer(String.valueOf(time)).append(hours).append("h").toString();
        } else if (hours > 0) {
            time = new StringBuffer(String.valueOf(time)).append(hours).toString();
            time = new StringBuffer(String.valueOf(time)).append("h").toString();
            time = new StringBuffer(String.valueOf(time)).append(minutes).append("'").toString();
        } else {
            // Under an hour the result is mm:ss with both parts padded to two digits, so 65 gives
            // "01:05".
            if (minutes > 9) {
                time = new StringBuffer(String.valueOf(time)).append(minutes).toString();
            } else {
                time = new StringBuffer(String.valueOf(time)).append("0").append(minutes).toString();
            }
            time = new StringBuffer(String.valueOf(time)).append(":").toString();
            if (remainingTime > 9) {
                time = new StringBuffer(String.valueOf(time)).append(remainingTime).toString();
            } else {
                time = new StringBuffer(String.valueOf(time)).append("0").append(remainingTime).toString();
            }
        }
        return time;
    }

    /**
     * Puts a dot before each three-digit group, building from the low end: 1234567 gives ".567",
     * then ".234.567", then "1.234.567". Lower groups are zero-padded, so 1005 gives "1.005", and
     * 0 gives "0". The bound n always exceeds the number of groups, so the break below 1000 ends
     * the loop.
     */
    public static String formatMillisSuffix(long time) {
        long frac = 0L;

        String s = "";
        long n = 1L + time / 1000L;
        for (int i = 0; i < n; i++) {
            if ((time) < 1000) {
                s = new StringBuffer(String.valueOf(time)).append(s).toString();
                break;
            }
            frac = time % 1000;
            if (frac == 0L) {
                s = ".000".concat(String.valueOf(s));
            } else if (frac < 10L) {
                s = new StringBuffer(".00").append(frac).append(s).toString();
            } else if (frac < 100L) {
                s = new StringBuffer(".0").append(frac).append(s).toString();
            } else {
                s = new StringBuffer(".").append(frac).append(s).toString();
            }
            time = (long) time / 1000L;
        }
        return s;
    }

    /**
     * Counts minutes only when time exceeds 60 seconds, then splits off hours above 60 minutes and
     * days above 24 hours, dropping leftover seconds. For example, 125 gives "2ph", and 7800 gives
     * 130 minutes, which becomes "2h10'".
     */
    public static String formatShortDuration(int time) {
        int m = 0;
        int h = 0;
        int d = 0;
        if (time > 60) {
            m = (time) / 60;
        }
        if (m > 60) {
            h = (m) / 60;
            m %= 60;
        }
        if (h > 24) {
            d = (h) / 24;
            h %= 24;
        }
        String t = "";
        if (d > 0) {

            t = new StringBuffer(String.valueOf(t)).append(d).toString();
            t = new StringBuffer(String.valueOf(t)).append("d").toString();
            t = new StringBuffer(String.valueOf(t)).append(h).append("h").toString();
        } else if (h > 0) {

            t = new StringBuffer(String.valueOf(t)).append(h).toString();
            t = new StringBuffer(String.valueOf(t)).append("h").toString();
            t = new StringBuffer(String.valueOf(t)).append(m).append("'").toString();
        } else {

            // Times that yield zero minutes, such as 30 or exactly 60 seconds, show as 1 instead.
            if (m == 0) {
                m = 1;
            }
            t = new StringBuffer(String.valueOf(t)).append(m).toString();
            t = new StringBuffer(String.valueOf(t)).append("ph").toString();
        }
        return t;
    }
    public short level;
    public String names[];
    public String labels[];
    public String descriptions[];
    public String tags[];
    public short shortValues[];
    /**
     * Receives the constructor's byte b widened to int, so negative bytes stay negative.
     */
    public int type;
    public short extra;
}
