/*
 * Static helpers read the player, the current context's values and flags, and send bytes, ints,
 * commands, text and a queued packet through the Writer returned by Writer.get(). An instance only
 * wraps a byte array in a DataInputStream.
 */
package g;

import app.main6.Settings;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class DataStreams {

	private DataInputStream stream;

	/**
	 * True when the level is 5 or 14, or the score is zero or less; for example, level 3 with
	 * score 10 gives false.
	 */
	public static boolean isValid() {
		return (Game.getPlayer().level != 5
				&& Game.getPlayer().level != 14 && Game.getPlayer().score > 0) == false;
	}

	// Shifts each character down by 556 plus its position modulo 9.
	public static String decode(String s) {
		char c = 0;
		String s1 = "";
		for (int k = 0; k < s.length(); k++) {
			c = (char) (s.charAt(k) - 556 - (k % 9));
			s1 += c;
		}
		return new String(s1);
	}

	/**
	 * Session.reset() runs before Settings is started or stopped, whichever State.ready selects.
	 */
	public static void initSettings() {
		Session.reset();
		if (State.ready)
			Settings.instance.start();
		else
			Settings.instance.stop();
	}

	public static void showText(String s) {
		Context.textView.showText(s, 0);
	}

	public static int valueAt(int ind) {
		return Context.current().values[ind];
	}

	public static boolean isFlagged(int ini) {
		return Flags.isSet(ini);
	}

	public static int getCount() {
		return Context.current().stats.count;
	}

	public static String textOf(Message id) {
		return id.parts[0].getText();
	}

	public DataStreams(byte data[]) {
		stream = new DataInputStream(new ByteArrayInputStream(data));
	}

	public final DataInputStream getStream() {
		return stream;
	}

	/**
	 * Euclidean distance from the player, truncated to int; an offset of (3, 4) gives 5.
	 */
	public static int distance(Entity entity) {
		return (int) Math.sqrt((Game.getPlayer().x - entity.x)
				* (Game.getPlayer().x - entity.x)
				+ (Game.getPlayer().y - entity.y)
				* (Game.getPlayer().y - entity.y));
	}

	public static void writeByte(byte b) {
		Writer writer = Writer.get();
		writer.sendByte((byte) 1, b);
	}

	public static void writeNumbers() {
		Writer writer = Writer.get();
		writer.sendInt((byte) 1, 521);
	}

	public static void writeShort(short value, byte flag) {
		Writer writer = Writer.get();
		byte c = flag;
		short s = value;
		Packet packet = null;
		try {
			// The packet is added to the writer's queue instead of being sent directly.
			packet = new Packet((byte) 32);
			packet.out.writeShort(s);
			packet.out.writeByte(c);
			writer.queue.add(packet);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			packet.close();
		}
	}

	public static void writeZero(int byt) {
		Writer writer = Writer.get();
		writer.sendCommand((byte) 0, (byte) 1, (byte) (-1),
				(short) (byt));
	}

	public static void writeText(String s) {
		Writer writer = Writer.get();
		writer.sendText(0, s, (-1));
	}

	/**
	 * Takes the minimum over indices 0 up to items.length - 1, then scans downward for an index
	 * above 0 holding that minimum other than Selection.index. For example, values [3,1,1] with
	 * index 2 selected returns 1. A caught exception yields -1.
	 */
	public static int findMin() {
		try {
			int val = valueAt(0);
			for (int j = Context.current().items.length - 1; j > 0; j--)
				val = Math.min(val, valueAt(j));

			for (int i = Context.current().items.length - 1; i > 0; i--)
				if (valueAt(i) <= val) {
					if (i != Selection.index)
						return i;
				}

		} catch (Exception e) {
		}
		return -1;
	}
}
