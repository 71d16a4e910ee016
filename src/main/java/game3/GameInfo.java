/*
 * Utility routines and a data holder for game content: static helpers read length-prefixed byte
 * blocks from a Message reader or a DataInputStream and turn second counts and large numbers into
 * short display strings, while instances store an item's text lines and numeric data. The
 * constructor wraps the name and description text to the screen width, so Fonts and
 * GameCanvas.screenWidth must be ready before any instance is built.
 */
package game3;

import java.io.DataInputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class GameInfo {
	public short id;
	public int kind;
	public String[] labels;
	/**
	 * Holds the name already split into lines by the constructor, not the raw string.
	 */
	public String[] names;
	public String[] entries;
	public String[] descriptions;
	public short[] values;
	public short count;

	public static byte[] readBytes(Message paramMessage) {
		try {
			// Reads a four-byte length and then exactly that many bytes; any failure, including a
			// negative length, is printed and turns into a null result, so callers must check for
			// null.
			byte[] arrayOfByte = new byte[paramMessage.reader.readInt()];
			paramMessage.reader.readFully(arrayOfByte);
			return arrayOfByte;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		;
		return null;
	}

	public static byte[] readBytes(DataInputStream paramDataInputStream) {
		try {
			byte[] arrayOfByte = new byte[paramDataInputStream.readInt()];
			paramDataInputStream.readFully(arrayOfByte);
			return arrayOfByte;
		} catch (Exception e) {
			e.printStackTrace();
		}
		;
		return null;
	}

	public static String replace(String paramString1, String paramString2, String paramString3) {
		StringBuffer localStringBuffer = new StringBuffer();
		int i;
		// Each pass copies the text before the next match plus the replacement, then drops the
		// match, so replace("a-b-c", "-", "+") gives "a+b+c".
		while ((i = paramString1.indexOf(paramString2)) != -1) {
			localStringBuffer.append(new StringBuffer(String.valueOf(paramString1.substring(0, i))).append(paramString3).toString());
			paramString1 = paramString1.substring(i + paramString2.length());
		}
		localStringBuffer.append(paramString1);
		return localStringBuffer.toString();
	}

	public static String formatTime(int paramInt) {
		// Multiplying by 1000L makes the product a long, so large second counts do not overflow
		// int before becoming milliseconds.
		long l = paramInt * 1000L;
		Calendar localCalendar = null;
		localCalendar = Calendar.getInstance();
		// The date is always shown in a fixed GMT+7 zone, whatever the device's zone is.
		localCalendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		localCalendar.setTime(new Date(l));
		int i = localCalendar.get(11);
		localCalendar.get(12);
		int k = localCalendar.get(5);
		// Calendar months start at zero, so one is added to get 1 to 12.
		int m = localCalendar.get(2) + 1;
		int n = localCalendar.get(1);
		return new StringBuffer(String.valueOf(k)).append("/").append(m).append("/").append(n).append(" ").append(i).append("h").toString();
	}

	public static String formatDuration(int paramInt) {
		String str = "";
		int i = 0;
		int j = 0;
		int k = 0;
		// Splits seconds into minutes, hours and days; 3725 becomes 1 hour, 2 minutes, 5 seconds
		// and prints as "1h2'", while 125 prints as "02:05".
		if (paramInt >= 60) {
			i = paramInt / 60;
			paramInt %= 60;
		}
		if (i >= 60) {
			j = i / 60;
			i %= 60;
		}
		// Days are split out only above 24 hours, so exactly 24 hours still prints as hours.
		if (j > 24) {
			k = j / 24;
			j %= 24;
		}
		if (k > 0) {
			str = new StringBuffer(String.valueOf(str)).append(k).toString();
			str = new StringBuffer(String.valueOf(str)).append("d").toString();
			str = new StringBuffer(String.valueOf(str)).append(j).append("h").toString();
		} else if (j > 0) {
			str = new StringBuffer(String.valueOf(str)).append(j).toString();
			str = new StringBuffer(String.valueOf(str)).append("h").toString();
			str = new StringBuffer(String.valueOf(str)).append(i).append("'").toString();
		} else {
			if (i > 9)
				str = new StringBuffer(String.valueOf(str)).append(i).toString();
			else {
				str = new StringBuffer(String.valueOf(str)).append("0").append(i).toString();
			}
			str = new StringBuffer(String.valueOf(str)).append(":").toString();
			if (paramInt > 9)
				str = new StringBuffer(String.valueOf(str)).append(paramInt).toString();
			else {
				str = new StringBuffer(String.valueOf(str)).append("0").append(paramInt).toString();
			}
		}
		return str;
	}

	// Formats a number in groups of three digits separated by '.'
	public static String formatFraction(long paramLong2) {
		long l2 = 0L;
		String str = "";
		long l1 = paramLong2;
		// Gives one loop pass per group of three digits or more; each pass peels off the lowest
		// group with zero padding, so 1234567 becomes ".567", then ".234.567", then "1.234.567".
		long l3 = l1 / 1000L + 1L;
		for (int i = 0; i < l3; i++)
			if (l1 < 1000L) {
				str = new StringBuffer(String.valueOf(l1)).append(str).toString();
				break;
			}else {
			l2 = l1 % 1000L; 
			if (l2 == 0L)
				str = ".000".concat(String.valueOf(str));
			else if (l2 < 10L)
				str = new StringBuffer(".00").append(l2).append(str).toString();
			else if (l2 < 100L)
				str = new StringBuffer(".0").append(l2).append(str).toString();
			else {
				str = new StringBuffer(".").append(l2).append(str).toString();
			}
			l1 /= 1000L;
		}
		return str;
	} 

	public static String formatDurationHours(int paramInt) {
		String str = "";
		int i = 0;
		int j = 0;
		int k = 0;
		// Whole minutes are counted only above 60 seconds; in the last branch a zero minute count
		// is raised to 1, so 30 seconds prints as "1ph".
		if (paramInt > 60)
			i = paramInt / 60;
		if (i > 60) {
			j = i / 60;
			i %= 60;
		}
		if (j > 24) {
			k = j / 24;
			j %= 24;
		}
		if (k > 0) {
			str = new StringBuffer(String.valueOf(str)).append(k).toString();
			str = new StringBuffer(String.valueOf(str)).append("d").toString();
			str = new StringBuffer(String.valueOf(str)).append(j).append("h").toString();
		} else if (j > 0) {
			str = new StringBuffer(String.valueOf(str)).append(j).toString();
			str = new StringBuffer(String.valueOf(str)).append("h").toString();
			str = new StringBuffer(String.valueOf(str)).append(i).append("'").toString();
		} else {
			if (i == 0)
				i = 1;
			str = new StringBuffer(String.valueOf(str)).append(i).toString();
			str = new StringBuffer(String.valueOf(str)).append("ph").toString();
		}
		return str;
	}

	public GameInfo(short paramShort1, byte paramByte, String paramString1, String paramString2, String[] paramString3, short[] paramArrayOfShort, short paramShort2, String[] paramArrayOfString) {
		this.id = paramShort1;
		this.kind = paramByte;
		// Both texts are wrapped to the screen width less a 20-pixel margin, each with its own
		// font.
		this.names = Fonts.nameFont.wrapText(paramString1, GameCanvas.screenWidth - 20);
		this.descriptions = Fonts.textFont.wrapText(paramString2, GameCanvas.screenWidth - 20);
		this.entries = paramString3;
		this.values = paramArrayOfShort;
		this.count = paramShort2;
		this.labels = paramArrayOfString;
	}

	public GameInfo() {
	}
}
