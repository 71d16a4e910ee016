/*
 * Holds a record made of a code, an index, key and text arrays split from two encoded strings,
 * labels, shorts, a level and values, and offers static helpers that read length-prefixed byte
 * blocks and format strings, dates, durations and digit-grouped numbers. The helpers share no
 * state and can be called in any order.
 */
package game;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class Bundle
{
	public short code;
	public int index;
	public short [ ] shorts;
	public short level;
	public String [ ] keys;
	public String [ ] texts;
	public String [ ] labels;
	public String [ ] values;

	public Bundle(short code, byte index, String keyData, String textData, String [ ] labels, short [ ] shorts, short level, String [ ] values)
	{
		this.code = code;
		this.index = index;
		this.keys = Globals.keyParser.split(keyData, Config.baseValue - 20);
		this.texts = Globals.textParser.split(textData, Config.baseValue - 20);
		this.labels = labels;
		this.shorts = shorts;
		this.level = level;
		this.values = values;
	}
	
	public Bundle()
	{
	}

	// ==========================================================================
	// I/O Stream
	// --------------------------------------------------------------------------

	public static byte[ ] readBytes(final Message message) 
	{    
	    try 
	    {
	        // The block is an int length followed by exactly that many bytes; a negative length or
	        // a short stream throws, is caught below, and yields null.
	        byte [ ] buffer = new byte [message.stream.readInt()];
		    message.stream.readFully(buffer);
		    
		    return buffer;
	    } 
	    catch (Exception e)
	    {
	    	e.printStackTrace();
	    } 
	    
	    return null;
    }
	
	public static byte[ ] readBytes(final DataInputStream stream)
	{
		try 
		{
		    final byte [ ] data = new byte [stream.readInt()];
		    stream.readFully(data);
	    	
		    return data;
		
		} 
		catch (Exception e)
		{
		    e.printStackTrace();
		}
		
		return null;
	}
	
	public static String replace(String s, final String pattern, String newText) 
	{
	    final StringBuffer answer = new StringBuffer();
	    int pos; 
	    
	    // Each pass searches the remaining tail from its start, so replaced text is never searched
	    // again; replace("a-b-c", "-", "+") gives "a+b+c".
	    while ((pos = s.indexOf(pattern)) != -1) 
	    {
	    	String first = s.substring(0, pos);
	    	answer.append(new StringBuffer(String.valueOf(first)).append(newText).toString());
	        s = s.substring(pos + pattern.length());
	    }
	    answer.append(s);
	   
	    return answer.toString();
	}
	
	public static String formatDate(int time)
	{
		// The argument is seconds since the epoch; multiplying by 1000L in long arithmetic keeps
		// large values from overflowing int.
		final long millis = time * 1000L;
		final Calendar c = Calendar.getInstance();
		c.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		c.setTime(new Date(millis));
		
		final int h = c.get(Calendar.HOUR_OF_DAY);
		c.get(Calendar.MINUTE);
		final int d = c.get(Calendar.DATE);
		final int M = c.get(Calendar.MONTH) + 1;
		final int y = c.get(Calendar.YEAR);
		
		// Fields are not zero-padded, so the result looks like "5/3/2021 9h".
		String text = "";
		text += d;
		text += "/";
		text += M;
		text += "/";
		text += y;
		text += " ";
		text += h;
		text += "h";
		
		return text;
	}
	
	public static String formatDuration(int time)
	{
		int m = 0;
		if (time >= 60)
		{
			m = time / 60;
			time %= 60;
		}
		
		int h = 0;
		if (m >= 60)
		{
			h = m / 60;
			m %= 60;
		}
		
		int d = 0;
		// Days split off only above 24 hours, so exactly 86400 seconds prints "24h0'". 3725
		// seconds becomes 62 minutes and 5 seconds, then 1 hour and 2 minutes, giving "1h2'"; 65
		// seconds gives "01:05".
		if (h > 24)
		{
			d = h / 24;
			h %= 24;
		}
		
		String text = "";
		if (d > 0)
		{
			text += d;	
			text += "d";	
			text += h;	
			text += "h";	
		}
		else if (h > 0)
		{
			text += h;	
			text += "h";	
			text += m;
			text += "'";	
		}
		else
		{
			if (m > 9)
			{
				text += m;
			}
			else
			{
				text += "0";
				text += m;
			}
			
			text += ":";
			if (time > 9)
			{
				text += time;
			}
			else
			{
				text += "0";
				text += time;
			}
		}
		
		return text;
	}
	
	public static String formatFraction(long time)
	{
		String currentText = "";
		// Puts a dot before each group of three digits, counted from the right. For 1234567 the
		// loop yields ".567", then ".234.567", then breaks at 1, returning "1.234.567"; zero or
		// negative input returns the plain number.
		final long count = time / 1000 + 1;

		for (int i = 0; i < count; i++)
		{
			if (time < 1000)
			{
				currentText = time + currentText;
				break;
			}
			
			final long fraction = time % 1000;
			if (fraction == 0)
			{
				currentText = ".000" + currentText;
			}
			else if (fraction < 10)
			{
				currentText = "." + "00" + fraction + currentText;
			}
			else if (fraction < 100)
			{
				currentText = "." + "0" + fraction + currentText;
			}
			else
			{
				currentText = "." + fraction + currentText;
			}

			time /= 1000;
		}
		
		return currentText;
	}
	
	public static String formatShortDuration(int time)
	{
		int m = 0;
		// Leftover seconds are dropped and minutes are split into hours only above 60, so 3600
		// seconds prints "60ph" and 7320 prints "2h2'".
		if (time > 60)
		{
			m = time / 60;
		}
		
		int h = 0;
		if (m > 60)
		{
			h = m / 60;
			m %= 60;
		}
		
		int d = 0;
		if (h > 24)
		{
			d = h / 24;
			h %= 24;
		}
		
		String text = "";
		if (d > 0)
		{
			text += d;	
			text += "d";	
			text += h;	
			text += "h";	
		}
		else if (h > 0)
		{
			text += h;	
			text += "h";	
			text += m;	
			text += "'";	
		}
		else
		{
			// Anything under a minute still shows as one minute.
			if (m == 0) m = 1;
			
			text += m;	
			text += "ph";	
		}
		
		return text;
	}
	
}
