/*
 * Entry is a record holding an id, a type, two text arrays, item, code and extra arrays, together
 * with static helpers that read a length-prefixed byte block from a stream and format times,
 * durations and large numbers as short strings. The two readBytes overloads both hand off to
 * readBlock and turn any exception into a printed stack trace and a null result. The formatting
 * helpers share no state and can be called in any order.
 */
package r;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.Message;
import app.main12.Config;

public final class Entry
{
    /**
     * The arrays passed in are stored by reference, so later changes by the caller show through
     * this entry.
     */
    public Entry(short newId, byte newType, String name, String altName, String newItems[], short newCodes[], 
            short newCode, String newExtras[])
    {
        id = newId;
        type = newType;
        // both texts are wrapped to a width 20 below the screen's
        names = TextStore.store.find(name, Config.screenWidth - 20);
        altNames = TextStore.store.find(altName, Config.screenWidth - 20);
        items = newItems;
        codes = newCodes;
        code = newCode;
        extras = newExtras;
    }

    public Entry()
    {
    }

    /**
     * Returns null when reading fails, so callers must check for null before using the result.
     */
    public static byte[] readBytes(Message source)
    {
        try
        {
            return readBlock(source.getIn());
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return null;
    }

    public static byte[] readBytes(DataInputStream stream)
    {
        try
        {
            return readBlock(stream);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * The length is read with readInt, a 4-byte big-endian int. Bytes are then copied in chunks of
     * at most 8192, so a large declared length never allocates a buffer that size up front. A zero
     * length returns an empty array, and a stream that ends early makes readFully throw.
     */
    private static byte[] readBlock(DataInput stream) throws IOException
    {
        int length = stream.readInt();
        if(length < 0)
            throw new IOException("Negative block length: " + length);
        byte buffer[] = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
        int remaining = length;
        while(remaining > 0)
        {
            int n = Math.min(buffer.length, remaining);
            stream.readFully(buffer, 0, n);
            out.write(buffer, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    public static String replace(String s, String s1, String s2)
    {
        StringBuffer stringbuffer;
        // Each pass appends the text before the first match plus s2, then drops everything up to
        // the end of that match; for example, replace("a-b-c", "-", "+") gives "a+b+c".
        for(stringbuffer = new StringBuffer(); s.indexOf(s1) != -1; s = s.substring(s.indexOf(s1) + s1.length()))
            stringbuffer.append(s.substring(0, s.indexOf(s1)) + s2);

        stringbuffer.append(s);
        return stringbuffer.toString();
    }

    // seconds since the epoch, shown as day/month/year hour in GMT+7
    public static String formatDate(int i)
    {
        long l = (long)i * 1000L;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        calendar.setTime(new Date(l));
        // The calendar fields used are 11 hour of day, 5 day of month, 2 zero-based month and 1
        // year; formatDate(0) gives "1/1/1970 7h".
        int j = calendar.get(11);
        calendar.get(12);
        int i1 = calendar.get(5);
        int j1 = calendar.get(2) + 1;
        int k1 = calendar.get(1);
        return i1 + "/" + j1 + "/" + k1 + " " + j + "h";
    }

    public static String formatDuration(int i)
    {
        int j = 0;
        if(i >= 60)
        {
            j = i / 60;
            i %= 60;
        }
        int k = 0;
        if(j >= 60)
        {
            k = j / 60;
            j %= 60;
        }
        int l = 0;
        // Days are split off only above 24 hours, so 86400 seconds prints "24h0'". For shorter
        // times, 3725 prints "1h2'" and 125 prints "02:05".
        if(k > 24)
        {
            l = k / 24;
            k %= 24;
        }
        String s = "";
        if(l > 0)
            s += l + "d" + k + "h";
        else
        if(k > 0)
            s += k + "h" + j + "'";
        else
        {
            if(j > 9)
                s += j + ":";
            else
                s = s + "0" + j + ":";
            if(i > 9)
                s = s + i;
            else
                s = s + "0" + i;
        }
        return s;
    }

    // groups the digits in thousands separated by '.'
    public static String formatFraction(long l)
    {
        String s = "";
        long l1 = l / 1000L;
        // Each pass peels off the lowest three digits and pads them to three, so 1234567 becomes
        // "1.234.567".
        for(int i = 0; (long)i < l1 + 1L; i++)
        {
            if(l < 1000L)
            {
                s = l + s;
                break;
            }
            long l2 = l % 1000L;
            if(l2 == 0L)
                s = ".000" + s;
            else
            if(l2 < 10L)
                s = ".00" + l2 + s;
            else
            if(l2 < 100L)
                s = ".0" + l2 + s;
            else
                s = "." + l2 + s;
            l /= 1000L;
        }

        return s;
    }

    public static String formatShortDuration(int i)
    {
        int j = 0;
        // Both checks are strict, so 60 seconds counts as 0 minutes and shows "1ph", and 3600
        // stays "60ph" rather than moving to hours.
        if(i > 60)
            j = i / 60;
        int k = 0;
        if(j > 60)
        {
            k = j / 60;
            j %= 60;
        }
        int l = 0;
        if(k > 24)
        {
            l = k / 24;
            k %= 24;
        }
        String s = "";
        if(l > 0)
            s += l + "d" + k + "h";
        else
        if(k > 0)
            s += k + "h" + j + "'";
        else
        {
            if(j == 0)
                j = 1;
            s += j + "ph";
        }
        return s;
    }

    public short id;
    /**
     * Holds the byte type from the constructor, widened to int.
     */
    public int type;
    public String names[];
    public String altNames[];
    public String items[];
    public short codes[];
    public short code;
    public String extras[];

}
