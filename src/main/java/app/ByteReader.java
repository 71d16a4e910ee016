/*
 * Wraps a byte array in a DataInputStream for instance reads, and gathers static helpers that read
 * the shared Table and State objects, send values through the current Connection and pick a table
 * index. The static helpers hold no state of their own; each call fetches Table.get(),
 * State.state() or Connection.get() afresh.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.main10.Settings;

public final class ByteReader {
  private DataInputStream stream;

  public static boolean isValidHeader() {
    boolean isValid = true;
    // Passes when size is 0x05 or 0x0e, or when count is zero or negative; any other size with a
    // positive count fails.
    isValid &= (State.state().size == 0x05 || State.state().size == 0x0e || State.state().count <= 0);
    return isValid;

  }

  // Each character is shifted down by 556 plus its position modulo 9.
  public static String decodeText(String value) {
    String result = "";
    for (int index = 0; index < value.length(); index++) {
      result += (char) (value.charAt(index) - 556 - index % 9);
    }
    return new String(result);
  }

  public static void initialize() {
    // Session is reset before the ready check, so either start or stop runs after the reset.
    Session.reset();
    if (Status.ready) {
      Settings.main.start();
    } else
      Settings.main.stop();
  }

  public static void writeString(String value) {
    Table.submit(value, 0);
  }

  public static int readByteAt(int index) {
    // There is no bounds check, so an index outside items throws, which readSize turns into -1.
    return Table.get().items[index];
  }

  public static boolean hasValue(int value) {
    return Validator.checkValue(value);
  }

  public static int getLength() {
    return Table.get().header.length;
  }

  public static String firstText(TextGroup group) {
    return group.items[0].text();
  }

  public ByteReader(byte[] byteArray) {
    stream = new DataInputStream(new ByteArrayInputStream(byteArray));
  }

  public final DataInputStream getStream() {
    return stream;
  }

  public static int computeDistance(Value position) {
    int centerOffsetX = State.state().x - position.x;
    int centerOffsetY = State.state().y - position.y;
    // Euclidean distance from the State position, truncated toward zero: offsets 3 and 4 give 5,
    // while offsets 1 and 1 give 1.414 and so 1.
    double distance = Math.sqrt((centerOffsetX * centerOffsetX) + (centerOffsetY * centerOffsetY));
    return (int) distance;
  }

  public static void writeByte(byte data) {
    Connection.get().writeByteValue((byte) 1, data);
  }

  public static void writeDefaults() {
    Connection.get().writeByteValue((byte) 1, 521);
  }

  public static void writeShortAndByte(short value, byte offset) {
    Connection connection = Connection.get();
    byte temp = offset;
    short pointer = value;
    Sink writer = null;
    try {
      writer = new Sink((byte) 32);
      // The short goes out before the byte, and the Sink is closed in finally whether or not the
      // channel write succeeds.
      writer.out.writeShort(pointer);
      writer.out.writeByte(temp);
      connection.channel.write(writer);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      writer.close();
    }
  }

  public static void writeShortValue(int position) {
    Connection.get().writeFields((byte) 0x00, (byte) 0x01, (byte) 0xff, (short) position);
  }

  public static void writeNamed(String name) {
    Connection.get().writeFields(0x00, name, 0xffffffff);
  }

  // Returns the highest index above 0 holding the minimum value, skipping the marked index.
  public static int readSize() {
    try {
      int index = 0;
      int min = readByteAt(index);
      for (int scan = Table.get().values.length - 1; scan > 0; scan--) {
        min = Math.min(min, readByteAt(scan));
      }
      // The minimum also counts index 0, which this scan never returns: for items 1, 3, 2 the
      // minimum is 1, neither index 2 nor index 1 matches, and the result is -1.
      for (int scan = Table.get().values.length - 1; scan > 0; scan--) {
        if (readByteAt(scan) <= min && scan != Marker.index)
          return scan;
      }
      return -1;
    } catch (Exception e) {
      return -1;
    }
  }
}
