/*
 * Stores a code, a kind, wrapped name and label lines, tag, short and text arrays and a level. Its
 * static helpers work without an instance: they read length-prefixed byte blocks, replace
 * substrings, and turn second counts or numbers into short display strings.
 */
package p;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DataBundle {

    public short code;
    public int   kind;
    
    public String[] names;
    public String[] labels;
    public String[] tags;
    public short[]  shorts;
    public String[] texts;
    
    public short level;

    /**
     * The byte k is widened into the int kind field, while n and l are stored as arrays of wrapped
     * lines.
     */
    public DataBundle(short c, byte k, String n, String l, String[] tags, short[] s, short v, String[] texts) {
        this.code   = c;
        this.kind   = k;
        // wrap both texts to the screen width minus a 20px margin
        this.names  = Fonts.primary.wrapText(n, Screen.width - 20);
        this.labels = Fonts.secondary.wrapText(l, Screen.width - 20);
        this.tags   = tags;
        this.shorts  = s;
        this.level = v;
        this.texts  = texts;
    }

    public DataBundle() {}
    
    /**
     * Reads a 4-byte length and then exactly that many bytes. Any failure, such as end of stream
     * or a negative length, prints the trace and yields null, so callers must check for null.
     */
    public static byte[] readBytes(Message msg) {
        try {
            int value = msg.reader.readInt();
            byte[] d = new byte[value];
            msg.reader.readFully(d);
            return d;
        } catch (Exception e) {e.printStackTrace();}
        return null;
    }

    public static byte[] readBytes(DataInputStream in) {
        try {
            int value = in.readInt();
            byte[] d = new byte[value];
            in.readFully(d);
            return d;
        } catch (Exception e) {e.printStackTrace();}
        return null;
    }

    // replaces every occurrence of reg in str with sub
    public static String splitText(String str, String reg, String sub) {
        StringBuffer strBuffer = new StringBuffer();
        int index = -1;

        // Each search runs only on the remaining tail, so text inserted as sub is never rescanned;
        // "a-b-c" with "-" and "+" gives "a+b+c".
        while (((index = str.indexOf(reg)) != -1)) {
            strBuffer.append(str.substring(0, index) + sub);
            str = str.substring(index + reg.length());
        }
        strBuffer.append(str);
        return strBuffer.toString();
    }
    
    /**
     * Converts Unix seconds to milliseconds in long arithmetic, then prints day/month/year and the
     * hour followed by "h" in the fixed GMT+7 zone.
     */
    public static String formatDate(int dateInSecs) {
        long dateInMillis = (long)dateInSecs * 1000;
        
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        calendar.setTime(new Date(dateInMillis));
        
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero.
        month++;
        
        StringBuffer dateS = new StringBuffer(String.valueOf(day)).append("/").append(month).append("/");
        dateS.append(year);
        dateS.append(" ");
        
        dateS.append(hour);
        dateS.append("h");
        
        return dateS.toString();
    }
    
    /**
     * 3725 seconds becomes 62 minutes and 5 seconds, then 1 hour and 2 minutes, printed as "1h2'";
     * 75 prints "01:15".
     */
    public static String formatDuration(int seconds) {
        int minutes = 0;
        if(seconds >= 60) {
            minutes = seconds/60;
            seconds = seconds%60;
        }

        int hours = 0;
        if(minutes >= 60) {
            hours = minutes/60;
            minutes = minutes%60;
        }

        int days = 0;
        // Days start only above 24 hours, so exactly 24 hours prints "24h0'".
        if(hours > 24) {
            days = hours/24;
            hours = hours%24;
        }

        String ret = "";

        if(days > 0){
            ret = ret + days+"d"+hours+"h";
        }else if(hours > 0){
            ret = ret + hours+"h"+minutes+"'";
        }else{
            ret = ret + (minutes<=9? ("0" + minutes) : minutes) +":";
            ret = ret + (seconds<=9? ("0" + seconds) : seconds);
        }

        return ret;
    }
    
    // groups the digits in threes, separated by dots
    public static String formatMillis(long millis) {
        String ret = "";
        // This is only an upper bound, since the break ends the loop once fewer than 1000 remain;
        // 1234567 builds ".567", then ".234.567", then "1.234.567", and 0 gives "0".
        long total = (millis/1000)+1;

        for(int i=0; i<total; i++) {
            if(millis < 1000) {
                ret = millis +ret;
                break;
            }
            
            long millis2  = millis%1000;
            
            // Lower groups are padded to three digits, so 1005 prints "1.005".
            if(millis2 == 0) {
                ret = ".000" +ret;
            }
            
            else if(millis2 < 10) {ret = ".00" +millis2 +ret;}
            else if(millis2 < 100) {ret = ".0" +millis2 +ret;}
            else{ret = "." +millis2 +ret;}
            
            millis = millis/1000;
        }

        return ret;
    }

    /**
     * Leftover seconds are dropped; 7500 seconds gives 125 minutes, then "2h5'".
     */
    public static String formatDurationMinutes(int seconds) {
        int minutes = 0;
        if(seconds > 60) {
            minutes = seconds/60;
        }

        int hours = 0;
        // The comparison is strict, so 3600 seconds prints "60ph".
        if(minutes > 60) {
            hours = minutes/60;
            minutes = minutes%60;
        }

        int days = 0;
        if(hours > 24) {
            days = hours/24;
            hours = hours%24;
        }

        String ret = "";

        if(days > 0){
            ret = ret + days+"d"+hours+"h";
        }else if(hours > 0){
            ret = ret + hours+"h"+minutes+"'";
        }else{
            // show at least one minute
            if(minutes == 0) {
                minutes = 1;
            }
            ret = ret + minutes + "ph";
        }

        return ret;
    }

}
