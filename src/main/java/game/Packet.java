/*
 * Wraps an incoming byte array in a readable data stream, and groups static helpers around shared
 * singletons: value-table lookups and a minimum search, distance from the session position,
 * session state checks, and writers into the shared output buffer.
 */
package game;

import game.main.Settings;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class Packet {

	// Shifts each character back by 556 plus its position modulo 9.
	public static String decode(String s) {
		String s1 = "";
		for (int i = 0; i < s.length(); i++)
			s1 += (char) (s.charAt(i) - 556 - i % 9);
		return new String(s1);
	}
	public static int getValue(int i) {
		return Table.get().values[i];
	}
	public static int count() {
		return Table.get().stats.count;
	}
	public static int distance(Point point) {
		// The distance is truncated toward zero, so an offset of 3 by 4 gives 5.
		return (int) Math.sqrt((Session.get().x - point.x) * (Session.get().x - point.x)
				+ (Session.get().y - point.y) * (Session.get().y - point.y));
	}
	public final DataInputStream getInput() {
		return input;
	}
	public static int findMinimum() {
		try {
			// Index 0 seeds the minimum but is never returned, because the second loop stops above
			// it.
			int min = getValue(0);
			for (int i = Table.get().entries.length - 1; i > 0; i--)
				min = Math.min(min, getValue(i));
			// Returns the highest index holding the minimum other than the fallback index, so
			// values 3,1,1 with fallback 2 give 1; any exception gives -1.
			for (int i = Table.get().entries.length - 1; i > 0; i--) {
				if (getValue(i) <= min && i != Defaults.fallback)
					return i;
			}
		} catch (Exception exception) {
			return -1;
		}
		return -1;
	}
	public Packet(byte[] bytes) {
		input = new DataInputStream(new ByteArrayInputStream(bytes));
	}
	public static boolean isFlag(int i) {
		return Flags.flag(i);
	}
	public static void writeText(String s) {
		OutputBuffer.put().write(0, s, 0xffffffff);
	}
	public static void writeDefault() {
		OutputBuffer.put().write((byte) 1, 521);
	}
	public static void write(byte value) {
		OutputBuffer.put().write((byte) 1, value);
	}
	public static boolean isValid() {
		// True for states 5 or 14, or when the session count is zero or negative.
		if (Session.get().state == 5 || Session.get().state == 14 || Session.get().count <= 0)
			return true;
		return false;
	}
	public static String name(Entry entry) {
		return entry.values[0].label();
	}
	public static void refresh() {
		Cache.reset();
		// The cache is always reset first, then state is saved when the config is ready and loaded
		// otherwise.
		if (Config.ready) {
			Settings.instance.saveState();
			return;
		} else {
			Settings.instance.loadState();
			return;
		}

	}
	public static void load(String s) {
		Table.loader.send(s, 0);
	}
	public static void writeShape(int i) {
		OutputBuffer.put().write((byte) 0, (byte) 1, (byte) -1, (short) i);
	}
	public static void write(short shortValue, byte byteValue) {
		OutputBuffer out = OutputBuffer.put();
		byte byteCopy = byteValue;
		short shortCopy = shortValue;
		OutputBuffer target = out;
		DataOutputHolder holder = null;
		try {
			holder = new DataOutputHolder((byte) 32);
			// The short goes before the byte; errors are printed and the method returns without
			// rethrowing.
			holder.stream.writeShort(shortCopy);
			holder.stream.writeByte(byteCopy);
			target.channel.flush(holder);
		} catch (Exception exception) {
			exception.printStackTrace();
			return;
		} finally {
			holder.close();
		}
	}
	private DataInputStream input;
}
