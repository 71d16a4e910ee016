/*
 * Static helpers send commands, actions, text and packets through the GameClient singleton, read
 * session and player state, and toggle the current limits on reload. An instance only wraps the
 * given byte array in a DataInputStream for reading. findIndex relies on getValue, so both read
 * the same session values array.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import game.main3.Limits;

public final class StreamUtils {

    private DataInputStream stream;

    public final DataInputStream getStream() {
        return this.stream;
    }

    // Shifts every character back by 556 plus its position modulo 9.
    public static String setText(String text) {
        String rel = "";
        for (int r = 0; r < text.length(); r++) {
            // Each shift grows with position and wraps every nine characters, so the character at
            // index 10 is lowered by 556 + 1 = 557.
            rel += (char) (text.charAt(r) - 556 - r % 9);
        }
        return new String(rel);
    }

    public static void writeByte(byte value) {
        GameClient.getInstance().sendCommand((byte) 1, value);
    }

    public static void writeShortValue(int value) {
        GameClient.getInstance().sendAction((byte) 0, (byte) 1, (byte) -1, (short) value);
    }

    public static void writeText(String text) {
        GameClient.getInstance().sendMessage(0, text, -1);
    }

    public static void writeDefaults() {
        GameClient.getInstance().sendCommand((byte) 1, 521);
    }

    public static void writeData(short data, byte value) {
        GameClient client = GameClient.getInstance();
        Packet packet = null;
        try {
            (packet = new Packet((byte) 32)).out.writeShort(data);
            packet.out.writeByte(value);
            client.sender.write(packet);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            // Runs after a successful write and also after the catch returns.
            packet.release();
        }
    }

    public static boolean isReady() {
        // States 5 and 14 count as ready whatever waitTicks holds; any other state is ready only
        // once waitTicks reaches 0.
        if (Player.getInstance().state != 5
                && Player.getInstance().state != 14
                && Player.getInstance().waitTicks > 0) {
            return false;
        }
        return true;
    }

    public static void reload() {
        Display.reset();
        if (Settings.enabled) {
            Limits.current.activate();
            return;
        }
        Limits.current.deactivate();
    }

    public static void post(String text) {
        Session.channel.send(text, 0);
    }

    public static int getValue(int offset) {
        return Session.getData().values[offset];
    }

    public static boolean isAvailable(int count) {
        return Slots.isFree(count);
    }

    public static int count() {
        return Session.getData().stats.count;
    }

    public static String firstItemText(Menu menu) {
        return menu.items[0].getText();
    }

    public StreamUtils(byte[] bytes) {
        stream = new DataInputStream(new ByteArrayInputStream(bytes));
    }

    public static int distance(Entity entity) {
        // The Euclidean distance is truncated, so dx 3, dy 4 gives 5, while dx 1, dy 1 gives 1.
        return (int) Math.sqrt((Player.getInstance().x - entity.x) * (Player.getInstance().x - entity.x)
                + (Player.getInstance().y - entity.y) * (Player.getInstance().y - entity.y));
    }

    // Returns the highest index above 0 holding the smallest value, skipping the current selection; -1 if none.
    public static int findIndex() {
        try {
            // Index 0 counts toward the minimum but is never returned, so values [1, 5, 3] give
            // -1.
            int min = getValue(0);
            for (int i = Session.getData().slots.length - 1; i > 0; i--) {
                min = Math.min(min, getValue(i));
            }
            for (int i = Session.getData().slots.length - 1; i > 0; i--) {
                if (getValue(i) <= min && i != Selection.current) {
                    return i;
                }
            }
        } catch (Exception e) {
            // An index past the end of values throws here, which also yields -1.
            return -1;
        }
        return -1;
    }
}
