/*
 * Static helpers read length-prefixed byte blocks from a stream and format text: substring
 * replacement, a GMT+7 date stamp, two compact duration styles and dot-grouped thousands.
 * Instances are a plain holder; the eight-argument constructor wraps two strings into lines with
 * Globals.textWrapper, sized to the display width, and stores the other arguments as given.
 */
package app.state4;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class Utils {

	public int kind;
	public short[] shorts;
	public short code;
	public String[] names;
	public String[] texts;
	public String[] strings;
	public String[] extra;
	public short level;

	/**
	 * Reads an int length and then exactly that many bytes. A negative length, or one larger than
	 * available() reports, returns null instead of allocating. Any exception is printed and also
	 * yields null.
	 */
	public static byte[] readBytes(Packet input) {
		try {					
			int length = input.stream.readInt();
			if (length < 0 || length > input.stream.available()) {
				return null;
			}
			byte[] data = new byte[length];
			input.stream.readFully(data);
			return data;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Same as the Packet overload, but reads from a raw DataInputStream.
	 */
	public static byte[] readBytes(DataInputStream input) {
		try {							
			int length = input.readInt();
			if (length < 0 || length > input.available()) {
				return null;
			}
			byte[] data = new byte[length];			
			input.readFully(data);
			return data;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	

	/**
	 * Replaces matches left to right without overlap. The text is cut after each match, so
	 * startPos stays 0. For example, ("a-b-c", "-", "+") gives "a+b+c".
	 */
	public static String replace(String _text, String _searchStr, String _replacementStr) {
		StringBuffer sb = new StringBuffer();
		int searchStringPos = _text.indexOf(_searchStr);
		int startPos = 0;
		int searchStringLength = _searchStr.length();
		while (searchStringPos != -1) {
			sb.append(_text.substring(startPos, searchStringPos)).append(_replacementStr);
			_text = _text.substring(searchStringPos + searchStringLength);
			searchStringPos = _text.indexOf(_searchStr);
		}
		sb.append(_text);
		return sb.toString();
	}
	
	public static String formatTimestamp(int time) {
		// Seconds are widened to long before multiplying, so large epoch values do not overflow
		// int.
		long aux1 = (long)time * 1000;		
		Calendar cal = Calendar.getInstance();				
		cal.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		cal.setTime(new Date(aux1));
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int min = cal.get(Calendar.MINUTE);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		int month = cal.get(Calendar.MONTH) + 1;
		int year = cal.get(Calendar.YEAR);
		StringBuffer result = new StringBuffer("");
		// No zero padding, and minutes are not printed; epoch second 0 gives "1/1/1970 7h".
		result.append(day).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h");
		return result.toString();
	}
	
	public static String formatDuration(int time) {
		int sec = time;
		int min = 0;
		int hour = 0;
		int day = 0;
		String strTime = "";
		// For example, 3725 gives 62 min and 5 s, then 1 h and 2 min, so the output is "1h2'"; 65
		// gives "01:05".
		if (sec >= 60) {
			min = sec / 60;
			sec = sec - 60 * min;
		}
		if (min >= 60) {
			hour = min / 60;
			min = min - 60 * hour;
		}
		// Days split only above 24 hours, so 86400 seconds prints "24h0'".
		if (hour > 24) {
			day = hour / 24;
			hour = hour - 24 * day;
		}		
		if (day > 0) {
			strTime = new StringBuffer(strTime).append(day).toString();
			strTime = new StringBuffer(strTime).append("d").toString();
			strTime = new StringBuffer(strTime).append(hour).append("h").toString();
		} else if (hour > 0) {
			strTime = new StringBuffer(strTime).append(hour).toString();
			strTime = new StringBuffer(strTime).append("h").toString();
			strTime = new StringBuffer(strTime).append(min).append("'").toString();
		} else {
			if (min > 9)
				strTime = new StringBuffer(strTime).append(min).toString();
			else
				strTime = new StringBuffer(strTime).append("0").append(min).toString();
			strTime = new StringBuffer(strTime).append(":").toString();
			if (sec > 9)
				strTime = new StringBuffer(strTime).append(sec).toString();
			else
				strTime = new StringBuffer(strTime).append("0").append(sec).toString();
		}
		return strTime;
	}
	// Formats a number with '.' separating groups of three digits.
	public static String formatFraction(long x) {
		String strFrac = "";
		// Each pass divides x by 1000, so x/1000+1 passes are always enough; the loop ends at the
		// break. For example, 1234567 builds ".567", then ".234.567", then "1.234.567".
		long count = x / 1000 + 1;
		for (int i = 0; i < count; i++) {
			if (x < 1000) {
				strFrac = new StringBuffer(String.valueOf(x)).append(strFrac).toString();
				break;
			} else {
				long aux = x % 1000;
				// Groups are zero-padded to three digits, so a remainder of 5 becomes ".005".
				if (aux == 0)
					strFrac = ".000" + strFrac;
				else if (aux < 10)
					strFrac = new StringBuffer(".00").append(aux).append(strFrac).toString();
				else if (aux < 100)
					strFrac = new StringBuffer(".0").append(aux).append(strFrac).toString();
				else
					strFrac = new StringBuffer(".").append(aux).append(strFrac).toString();
				x = x / 1000;
			}
		}
		return strFrac;
	}
	/**
	 * Seconds are dropped. Minutes are taken only when time > 60, and hours only when min > 60, so
	 * 3600 gives "60ph" and 7260 gives "2h1'".
	 */
	public static String formatDurationAlt(int time) {
		int min = 0;
		int hour = 0;
		int day = 0;
		String strTime = "";
		if (time > 60)
			min = time / 60;
		if (min > 60) {
			hour = min / 60;
			min = min - 60 * hour;
		}
		if (hour > 24) {
			day = hour / 24;
			hour = hour - 24 * day;
		}
		if (day > 0) {
			strTime = new StringBuffer(strTime).append(day).toString();
			strTime = new StringBuffer(strTime).append("d").toString();
			strTime = new StringBuffer(strTime).append(hour).append("h").toString();
		} else if (hour > 0) {
			strTime = new StringBuffer(strTime).append(hour).toString();
			strTime = new StringBuffer(strTime).append("h").toString();
			strTime = new StringBuffer(strTime).append(min).append("'").toString();
		} else {
			// Anything under one minute, including exactly 60 seconds, is shown as 1.
			if (min == 0) min = 1;
			strTime = new StringBuffer(strTime).append(min).toString();
			strTime = new StringBuffer(strTime).append("ph").toString();
		}
		return strTime;
	}
	
	public Utils(short actionId, byte messages, String possibility1, String possibility2, String[] sound, short[] colorID, short avatar, String[] icons) {
		this.code = actionId;
		this.kind = messages;		
		// Wrapping leaves 20 pixels of margin inside Display.width.
		this.names = Globals.textWrapper.wrapText(possibility1, Display.width - 20);
		this.texts = Globals.textWrapper.wrapText(possibility2, Display.width - 20);
		this.strings = sound;
		this.shorts = colorID;
		this.level = avatar;
		this.extra = icons;
	}

	public Utils() {
	}
}
