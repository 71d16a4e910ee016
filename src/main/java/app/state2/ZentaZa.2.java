/*
 * Keeps a shared list of entries in clanImage: send writes an entry's id to the session, then
 * appends the entry, and findByType and containsId scan it linearly by id. The static block
 * creates both containers through cinitclone. After clears, any lookup or send throws
 * NullPointerException until cinitclone runs again.
 */
package app.state2;

public final class ZentaZa {
  public int id;
  public String name;
  public int count;
  public int index;
  public short[] data;
  public static ImageKey clanImage;
  public static ImageRef hIdImages;

  static {
    Static.regClass(59);
    cinitclone();
  }

  public static void cinitclone() {
    clanImage = new ImageKey("vClanImage");
    hIdImages = new ImageRef("h id images");
  }

  // Sends the entry's id as a single byte in message -62, then registers the entry.
  public static void send(final ZentaZa inboss) {
    final Protocol p = Protocol.create();
    // The cast keeps only the low 8 bits, so id 300 is sent as 44.
    final byte type = (byte) inboss.id;
    Writer d = null;
    try {
      (d = new Writer((byte) -62)).data.writeByte(type);
      p.session.send(d);
    } catch (Exception exception) {
      exception.printStackTrace();
    } finally {
      d.close();
    }
    // The entry is added even when sending failed, since the exception is caught above.
    clanImage.addElement(inboss);
  }

  public static ZentaZa findByType(final byte bossType) {
    for (int i = 0; i < clanImage.size(); i++) {
      final ZentaZa temp = (ZentaZa) clanImage.elementAt(i);
      // bossType is sign-extended before the comparison, so byte -56 matches id -56, not id 200.
      if (temp.id == bossType) {
        return temp;
      }
    }
    return null;
  }

  public static boolean containsId(final int id) {
    for (int i = 0; i < clanImage.size(); i++) {
      if (((ZentaZa) clanImage.elementAt(i)).id == id) {
        return true;
      }
    }
    return false;
  }

  public static void clears() {
    clanImage = null;
    hIdImages = null;
  }
}
