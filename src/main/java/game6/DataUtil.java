/*
 * Instances hold a record whose two texts are wrapped into lines when it is built. Static helpers
 * read length-prefixed byte blocks from streams and turn numbers into display strings. The helpers
 * keep no state, and both readBytes overloads share readFully.
 */
package game6;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DataUtil {

	public int type;
	public String extras[];
	public String names[];
	public String firstNames[];
	public String secondNames[];
	public short shortValues[];
	public short shortValue;
	public short count;

	/**
	 * The arrays are stored as given, not copied, so later changes by the caller show through
	 * here.
	 */
	public DataUtil(short value, byte b, String first, String second, String data[], short[] values, short nnn, String extras[]) {
		shortValue = value;
		type = b;
		names = data;
		this.extras = extras;
		shortValues = values;
		count = nnn;
		// wrap both texts to the screen width minus a margin
		firstNames = GameFont.primaryFont.splitLines(first, GameScreen.width - 20);
		secondNames = GameFont.secondaryFont.splitLines(second, GameScreen.width - 20);
	}

	public DataUtil() {
	}

	/**
	 * Reads a big-endian int length and then that many bytes; a short stream or a negative length
	 * prints the trace and yields null.
	 */
	public static byte[] readBytes(Message message) {
		try {
			return readFully(message.reader, message.reader.readInt());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static byte[] readBytes(DataInputStream s) {
		try {
			return readFully(s, s.readInt());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// reads length bytes, growing the buffer only as data actually arrives
	private static byte[] readFully(InputStream in, int length) throws IOException {
		if (length < 0) {
			throw new IOException("length " + length);
		}
		// Starting at no more than 4096 bytes avoids allocating a large declared length before the
		// data arrives. The buffer then doubles, capped at length: for 10000 it goes 4096, 8192,
		// 10000, so the result is exactly length bytes.
		byte[] buf = new byte[Math.min(length, 4096)];
		int total = 0;
		while (total < length) {
			if (total == buf.length) {
				byte[] grown = new byte[(int) Math.min((long) length, (long) buf.length * 2)];
				System.arraycopy(buf, 0, grown, 0, total);
				buf = grown;
			}
			// read may return fewer bytes than asked, hence the loop; -1 means the stream ended
			// early.
			int n = in.read(buf, total, buf.length - total);
			if (n < 0) {
				throw new EOFException();
			}
			total += n;
		}
		return buf;
	}

	/**
	 * Matches are replaced left to right without overlap, so replaceAll("aaa", "aa", "b") gives
	 * "ba".
	 */
	public static String replaceAll(String string, String search, String to) {
		StringBuffer buffer = new StringBuffer();
		int indexOf;
		while ((indexOf = string.indexOf(search)) != -1) {
			String before = string.substring(0, indexOf);
			buffer.append(before + to);
			string = string.substring(indexOf + search.length());
		}
		buffer.append(string);
		return buffer.toString();
	}

	// s: seconds
	public static String formatDate(int s) {
		// 1000L makes the multiplication long, so large second counts do not overflow int.
		long timeInMilis = (long) (s * 1000L);
		Calendar c = Calendar.getInstance();
		c.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		c.setTime(new Date(timeInMilis));
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int min = c.get(Calendar.MINUTE);
		int day = c.get(Calendar.DAY_OF_MONTH);
		int month = c.get(Calendar.MONTH) + 1;
		int year = c.get(Calendar.YEAR);
		// The zone is fixed at GMT+7, and there are no leading zeros or minutes; for example, 0
		// gives "1/1/1970 7h".
		String date = "" + day + "/" + month + "/" + year;
		date = date + " " + hour + "h";
		return date;
	}

	// seconds: seconds
	public static String formatDuration(int seconds) {
		String str = "";
		int min = 0;
		// Exactly 60 seconds rolls over to "01:00" and exactly 60 minutes to "1h0'"; e.g. 3725
		// gives 1h2'.
		if (seconds >= 60) {
			min = seconds / 60;
			seconds = seconds % 60;
		}
		int hour = 0;
		if (min >= 60) {
			hour = min / 60;
			min = min % 60;
		}
		int day = 0;
		// Days start only above 24 hours, so 86400 gives "24h0'" and 90000 gives "1d1h".
		if (hour > 24) {
			day = hour / 24;
			hour = hour % 24;
		}
		if (day > 0) {
			str += day;
			str += "d";
			str += hour;
			str += "h";
		} else {
			if (hour > 0) {
				str += hour;
				str += "h";
				str += min;
				str += "'";
			} else {
				if (min > 9)
					str += min;
				else
					str += "0" + min;
				str += ":";
				if (seconds > 9)
					str += seconds;
				else
					str += "0" + seconds;
			}
		}
		return str;
	}

	// groups the digits of ml in threes, separated by dots
	public static String formatFraction(long ml) {
		// The loop stops at the top group; for example, 1234567 yields ".567", then ".234.567",
		// then "1.234.567".
		long divider = ml / 1000 + 1;
		String str = "";
		long s;
		for (int i = 0; i < divider; i++) {
			if (ml < 1000) {
				str = "" + ml + str;
				break;
			}
			s = ml % 1000;
			// Lower groups are zero-padded to three digits, so 1005 gives "1.005".
			if (s == 0) {
				str = ".000" + str;
			} else if (s < 10) {
				str = ".00" + s + str;
			} else if (s < 100) {
				str = ".0" + s + str;
			} else {
				str = "." + s + str;
			}
			ml /= 1000;
		}
		return str;
	}

	// seconds: seconds
	public static String formatShortDuration(int seconds) {
		String str = "";
		int min = 0;
		// The leftover seconds are dropped and the thresholds are strict, so 3600 gives "60ph"
		// while 3661 gives "1h1'".
		if (seconds > 60) {
			min = seconds / 60;
		}
		int hour = 0;
		if (min > 60) {
			hour = min / 60;
			min = min % 60;
		}
		int day = 0;
		if (hour > 24) {
			day = hour / 24;
			hour = hour % 24;
		}
		if (day > 0) {
			str += day;
			str += "d";
			str += hour;
			str += "h";
		} else {
			if (hour > 0) {
				str += hour;
				str += "h";
				str += min;
				str += "'";
			} else {
				// Anything up to 60 seconds, including 0, shows as "1ph".
				if (min == 0)
					min = 1;
				str += min + "ph";
			}
		}
		return str;
	}
}
