/*
 * Static helpers read shared loader and session singletons and send small values through the
 * Packets instance, while an instance wraps a byte array as a DataInputStream. Most methods simply
 * forward to another object. findIndex scans the loader's values through getInt, and sendShort
 * writes a short and then a byte into a ByteWriter before handing it to the channel.
 */
package game7;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.main9.Config;

public final class ByteStreamHelper {

    private DataInputStream stream;

    // static check based on Session.current() state
    public static boolean isValid()
    {
        // This is false only when code is neither 5 nor 14 and count is positive, so a count of 0
        // or below gives true whatever the code.
        if(Session.current().code != 5 && Session.current().code != 14 && Session.current().count > 0) {
            return false;
        }
        return true;
    }

    public static String unscramble(String input)
    {
        String output = "";
        for(int i = 0; i < input.length(); ++i)
        {
            char c = input.charAt(i);
            // Each char is lowered by 556 plus its index mod 9, so the offset cycles from 556 to
            // 564; index 10 is lowered by 557.
            output += (char)(c - 556 - (i % 9));
        }
        return new String(output);
    }

    public static void load()
    {
        Engine.reset();
        // Engine.reset runs first in both branches, and GameState.ready alone decides whether
        // Config starts or stops.
        if(GameState.ready)
        {
            Config.start();
        }
        else
        {
            Config.stop();
        }
    }

    public static void readFile(String name)
    {
        Loader.files.readAt(name, 0);
    }

    public static int getInt(int offset)
    {
        return Loader.instance().values[offset];
    }

    public static boolean hasValue(int value)
    {
        return Limits.contains(value);
    }

    public static int size()
    {
        return Loader.instance().info.size;
    }

    public static String firstPartText(Message message)
    {
        return message.parts[0].text();
    }

    public ByteStreamHelper(byte[] bytes)
    {
        stream = new DataInputStream(new ByteArrayInputStream(bytes));
    }

    public final DataInputStream getStream()
    {
        return stream;
    }

    // straight-line distance between the current session position and the given point
    public static int distanceTo(Point location)
    {
        int xs = Session.current().x - location.x;
        int ys = Session.current().y - location.y;
        // The cast truncates toward zero, so offsets 3 and 4 give 5 and offsets 1 and 1 give 1.
        return (int)Math.sqrt(xs * xs + ys * ys);
    }

    public static void sendByte(byte value)
    {
        Packets.instance().send((byte)1, value);
    }

    public static void sendLimit()
    {
        Packets.instance().send((byte)1, 521);
    }

    public static void sendShort(short value, byte scope)
    {
        Packets ctx = Packets.instance();
        short short1 = value;
        byte byte1 = scope;
        byte byte0 = 32;
        ByteWriter stream = null;
        try
        {
            stream = new ByteWriter(byte0);
            // The short goes first and the scope byte second, after the value 32 passed to the
            // ByteWriter constructor.
            stream.out.writeShort(short1);
            stream.out.writeByte(byte1);
            ctx.channel.send(stream);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            stream.close();
        }
    }

    public static void sendRawValue(int value)
    {
        byte type = 0;
        byte code = 1;
        byte id = -1;
        // The value is narrowed to short, so only its low 16 bits are sent; 70000 arrives as 4464.
        Packets.instance().sendRaw(type, code, id, (short)value);
    }

    public static void sendText(String text)
    {
        Packets.instance().sendText(0, text, -1);
    }

    // highest index above 0 whose value equals the table minimum, skipping Slots.NONE; -1 if none
    public static int findIndex()
    {
        try
        {
            int limit = getInt(0);
            // This loop takes the minimum of values[0] through values[table.length - 1], so the
            // table's length, not the values array's, bounds the scan.
            for(int len = Loader.instance().table.length; len > 0; len -= 1)
            {
                limit = Math.min(limit, getInt(len - 1));
            }
            int searchIndex = Loader.instance().table.length - 1;
            for(; searchIndex > 0; searchIndex--)
            {
                // Because limit is the minimum, <= matches only equal values. An index equal to
                // Slots.NONE is passed over for the next lower one.
                if(getInt(searchIndex) <= limit)
                {
                    if(searchIndex != Slots.NONE)
                    {
                        return searchIndex;
                    }
                }
            }
        }
        catch(Exception e)
        {
            // Any exception during the scan, such as an index past the end of values, also yields
            // -1.
            return -1;
        }
        return -1;
    }
}
