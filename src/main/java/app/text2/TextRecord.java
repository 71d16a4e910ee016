/*
 * Holds a display record of wrapped text lines, string arrays and short values, with static
 * helpers that read length-prefixed byte blocks from a stream and turn numbers into short text.
 * The full constructor wraps two texts to the screen width; the other arrays are stored as the
 * same references the caller passed. Both readBytes methods read an int length and then collect
 * that many bytes in chunks of at most 4096.
 */
package app.text2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class TextRecord{
  
  public String[] labels;
  public String[] tags;
  public String[] names;
  public String[] units;
      
  public short level;
  public short code;
  public int kind;
  public short[] shortValues;
  
 /**
  * kind takes the byte widened to int, so a negative unit code stays negative.
  */
 public TextRecord(short aStepCode, final byte aUnitCode, final String aStepName, final String aUnitName, 
          final String[] aTags, final short[] anIntValues, short aStage, final String[] aFluids){
     code = aStepCode;
     kind = aUnitCode;
     // wrap both texts to the screen width minus a margin
     labels = Fonts.primary.splitToLines(aStepName, Screen.width - 20);
     tags = Fonts.secondary.splitToLines(aUnitName, Screen.width - 20);
     names = aTags;
     shortValues = anIntValues;
     level = aStage;
     units = aFluids;
 }
 
 public TextRecord(){
 }
 
/**
 * Reads the length with readInt from the reader's input. Returns null after printing the stack
 * trace if the length is negative, the stream ends early or a read fails, so callers must check
 * for null.
 */
public static byte[] readBytes(DataReader ill){
    try{
        int remaining = ill.input.readInt();
        if(remaining < 0)
            throw new IOException("Invalid length: " + remaining);
        // Initial capacity is capped at 4096 so a large declared length is not allocated up front.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(remaining, 4096));
        while(remaining > 0){
            byte[] chunk = new byte[Math.min(remaining, 4096)];
            // read may return fewer bytes than asked, so remaining drops by n; a length of 10000
            // takes at least three reads, for example 4096, 4096 and 1808.
            int n = ill.input.read(chunk);
            if(n < 0)
                throw new EOFException();
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }catch(Exception e){
        e.printStackTrace();
    }
    return null;
}
 
/**
 * Same length-prefixed read as the DataReader overload, taken straight from a DataInputStream.
 */
public static byte[] readBytes(DataInputStream aStr){
    try{
        int remaining = aStr.readInt();
        if(remaining < 0)
            throw new IOException("Invalid length: " + remaining);
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(remaining, 4096));
        while(remaining > 0){
            byte[] chunk = new byte[Math.min(remaining, 4096)];
            int n = aStr.read(chunk);
            if(n < 0)
                throw new EOFException();
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }catch(Exception e){
        e.printStackTrace();
    }
    return null;
}
 
/**
 * Replaces occurrences left to right without overlap, so replace("aXbXc", "X", "-") gives "a-b-c".
 */
public static String replace(String src, String substring, String newString){
    int startPos;
    StringBuffer buff = new StringBuffer();
    //search pos+substring
    while((startPos = src.indexOf(substring)) != -1){
        String startStr = src.substring(0, startPos);
        buff.append(startStr + newString);
        src = src.substring(startPos + substring.length());
    }
    buff.append(src);
    return buff.toString();
}

public static String formatTime(int timestamp){
    // The seconds value is widened to long before multiplying, so the millisecond product cannot
    // overflow int.
    long lTime = ((long)timestamp) * 1000L;
    Calendar allCalendar = Calendar.getInstance();
    allCalendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
    allCalendar.setTime(new Date(lTime));
        
    int hr = allCalendar.get(Calendar.HOUR_OF_DAY);
    allCalendar.get(Calendar.MINUTE);
    int date = allCalendar.get(Calendar.DATE);
    int month = allCalendar.get(Calendar.MONTH);
    // Calendar.MONTH counts from zero, so one is added for display.
    month++;
    int year = allCalendar.get(Calendar.YEAR);
    return date+"/"+month+"/"+year+" "+hr+"h";
  }
  
  /**
   * Shows days and hours, hours and minutes, or zero-padded mm:ss. For example, 3725 becomes 62
   * minutes and 5 seconds, then "1h2'", and 65 gives "01:05".
   */
  public static String formatClock(int elapsedSecond){
    int elapsedMin = 0, elapsedHour = 0, elapsedDay = 0;
    if(elapsedSecond >= 60){
      elapsedMin = elapsedSecond/60;
      elapsedSecond = elapsedSecond%60;
    }
    if(elapsedMin >= 60){
      elapsedHour = elapsedMin/60;
      elapsedMin = elapsedMin%60;
    }
    if(elapsedHour >= 24){
      elapsedDay = elapsedHour/24;
      elapsedHour = elapsedHour%24;
    }
    String outTime = "";
    if(elapsedDay > 0){
      outTime = outTime + elapsedDay;
      outTime = outTime + "d";
      outTime = outTime + elapsedHour + "h";
    }else if(elapsedHour > 0){
      outTime = outTime + elapsedHour;
      outTime = outTime + "h";
      outTime = outTime + elapsedMin + "'";
    }else{
      if(elapsedMin > 9)
        outTime = outTime + elapsedMin;
      else
        outTime = outTime + "0" + elapsedMin;
      outTime = outTime + ":";
      if(elapsedSecond > 9)
        outTime = outTime + elapsedSecond;
      else
        outTime = outTime + "0" + elapsedSecond;
    }
    return outTime;
  }
  
  /**
   * Groups digits in threes with dots, building from the right: 1234567 gives ".567", then
   * ".234567", then "1.234.567". The loop count time/1000+1 gives enough passes to reach the
   * leading group.
   */
  public static String formatFraction(long time){
    String res = "";
    long iterations = time/1000L + 1L;
    for(int i = 0; i < iterations; i ++){
      if(time < 1000L){
        res = time + res;
        break;
      }else{
        long z = time%1000;
        if(z == 0)
          res = ".000" + res;
        else if(z < 10)
          res = ".00" + z + res;
        else if(z < 100)
          res = ".0" + z + res;
        else
          res = "." + z + res;
      }
      time /= 1000;
    }
    return res;
  }
  
  public static String formatElapsed(int timestamp){
    int minutes = 0, hours = 0, days = 0;
    // The tests use strict greater-than, so 3600 seconds leaves minutes at 60 and yields "60ph".
    // Any result under one minute shows as "1ph".
    if(timestamp > 60){
      minutes = timestamp/60;
    }
    if(minutes > 60){
      hours = minutes/60;
      minutes = minutes%60;
    }
    if(hours > 24){
      days = hours/24;
      hours = hours%24;
    }
    String str = "";
    if(days > 0){
      str = str + days;
      str = str + "d";
      str = str + hours + "h";
    }else if(hours > 0){
      str = str + hours;
      str = str + "h";
      str = str + minutes + "'";
    }else{
      if(minutes == 0) minutes = 1;
      str = str + minutes;
      str = str + "ph";
    }
    return str;
  }
}
