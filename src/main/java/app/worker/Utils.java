package app.worker;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/* Utils - данный класс содержит утилитные(полезные) методы, 
которые можно использовать в любых других классах. */
public final class Utils {

	/* Конструктор класса. Заголовок и подпись разбиваются на строки
	по ширине экрана с отступом в 20 пикселей. */
	public Utils(short imageId, byte itemCount, String title, 
			String leftLabel, String[] labels, short[] lengths, 
			short itemHeight, String[] texts) {
		this.imageId = imageId;
		this.itemCount = itemCount;
		this.itemLabels = labels;
		this.valuesLengths = lengths;
		this.itemHeight = itemHeight;
		this.valuesLabels = texts;
		
		// Lines are wrapped to the screen width minus a 20 pixel margin.
		this.titleLines = Fonts.primary.splitLines(title, Screen.width - 20);
		this.labelLines = Fonts.secondary.splitLines(leftLabel, Screen.width - 20);
	}
	
	public Utils() {
		
	}
	
	/* Поля для хранения данных отдельных объектов класса. */
	public short imageId;
	public int itemCount;
	public String[] itemLabels;
	public String[] titleLines;
	public String[] labelLines;
	public String[] valuesLabels;
	public short[] valuesLengths;
	public short itemHeight;
	
	/* Статический метод для чтения байтов из потока сообщения 
	в виде последовательности данных. Сначала читается длина,
	затем сами байты. При ошибке возвращается null.*/
	public static byte[] readBytes(Message msg) {
		try {
			int count = msg.dis.readInt();
			return readBody(msg.dis, count);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/* Статический метод для чтения байтов из потока чтения/записи 
	в виде последовательности данных. Сначала читается длина,
	затем сами байты. При ошибке возвращается null.*/
	public static byte[] readBytesFrom(DataInputStream is) {
		try {
			int size = is.readInt();
			return readBody(is, size);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/* Читает указанное количество байтов частями, так что память
	выделяется только под реально полученные данные. */
	private static byte[] readBody(InputStream in, int count) throws IOException {
		// A negative length is rejected, while a length of 0 returns an empty array rather than
		// null.
		if (count < 0) {
			throw new IOException("Invalid length: " + count);
		}
		byte[] chunk = new byte[4096];
		// Initial capacity is capped at 4096, so a large declared length does not allocate memory
		// up front; the buffer grows only as bytes actually arrive.
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(count, chunk.length));
		int remaining = count;
		while (remaining > 0) {
			// read may return fewer bytes than asked, so the loop runs until all count bytes
			// arrive; -1 before that means a truncated stream and raises EOFException, which the
			// public readers turn into null.
			int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(chunk, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}
	
	/* Статический метод для замены всех вхождений подстроки в тексте. */
	public static String replaceAll(String input, String formString, String toString) {
		StringBuffer buffer = new StringBuffer();
		int i;
		// The text after each match is cut off, so replaced text is never searched again.
		while((i = input.indexOf(formString)) != -1){
			buffer.append(input.substring(0,i)+ toString);
			input = input.substring(i+formString.length());
		}
		buffer.append(input);
		return buffer.toString();
	}
	
	/* Статический метод для форматирования даты в виде строки.*/
	public static String formatDate(int i) {
		// Input is in seconds; multiplying by 1000L keeps it in long so the millisecond value
		// cannot overflow int.
		long date = (i * 1000L);
		Calendar c = Calendar.getInstance();
		// The zone is fixed at GMT+7 whatever the device zone; the result has no zero padding and
		// no minutes, e.g. "5/3/2020 14h".
		c.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		c.setTime(new Date(date));
		int hour = c.get(Calendar.HOUR_OF_DAY);
		c.get(Calendar.MINUTE);
		int day = c.get(Calendar.DAY_OF_MONTH);
		int month = c.get(Calendar.MONTH)+1;
		int year = c.get(Calendar.YEAR);
		return day+"/"+month+"/"+year+" "+hour+"h";
	}
	
	/**
	 * Formats seconds: 125 gives "02:05", 3725 gives 62 min, then "1h2'"; from a day on, only days
	 * and hours show.
	 */
	public static String formatDuration(int i) {
		int hour = 0;
		int min = 0;
		int sec;
		if (i >= 60) {
			min = i / 60;
			sec = i % 60;
		} else {
			sec = i;
		}
		if (min >= 60) {
			hour = min / 60;
			min = min % 60;
		}
		int day = 0;
		if (hour > 24) {
			day = hour / 24;
			hour = hour % 24;
		}
		String result = "";
		if (day > 0) {
			result += day;
			result += "d";
			result += hour;
			result += "h";
		} else if (hour > 0) {
			result += hour;
			result += "h";
			result += min;
			result += "'";
		} else {
			if (min > 9) {
				result += min;
			} else {
				result += ("0"+min);
			}
			result += ":";
			if (sec > 9) {
				result += sec;
			} else {
				result += ("0"+sec);
			}
		}
		return result;
	}
	
	/**
	 * Groups the number by thousands with dots, building from the right: 1234567 gives
	 * "1.234.567", and 5 gives "5".
	 */
	public static String formatMillis(long millis) {
		String result = "";
		
		long tmp = (millis/1000);
		for (int i = 0; i < tmp+1; i++) {
			if (millis < 1000) {
				result = String.valueOf(millis)+result;
				break;
			}
			long last = millis % 1000;
			if (last == 0) {
				result = ".000"+result;
			} else if (last < 10) {
				result = (".00")+last+result;
			} else if (last < 100) {
				result = (".0")+last+result;
			} else {
				result = (".")+last+result;
			}
			
			millis /= 1000;
		}
		return result;
	}
	
	/**
	 * Seconds are dropped; below an hour at least one minute shows, so 30 gives "1ph" and 3725
	 * gives "1h2'".
	 */
	public static String formatPlayed(int i) {
		int hour = 0;
		int min = 0;
		if (i > 60) {
			min = i / 60;
		} 
		if (min > 60) {
			hour = min / 60;
			min = min % 60;
		}
		int day = 0;
		if (hour > 24) {
			day = hour / 24;
			hour = hour % 24;
		}
		String result = "";
		if (day > 0) {
			result += day;
			result += "d";
			result += hour;
			result += "h";
		} else if (hour > 0) {
			result += hour;
			result += "h";
			result += min;
			result += "'";
		} else {
			if (min == 0) {
				min = 1;
			}
			result += min;
			result += "ph";
		}
		return result;
	}
}
