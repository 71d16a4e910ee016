/*
 * Keeps a static list of image entries (id, name, size and pixels), which register fills after
 * sending each id as one byte over an ImageStream channel, and which findById and containsId scan
 * linearly. The class initializer builds the list and map through cinitclone, and clears drops
 * both.
 */
package game7;

public final class ImageEntry {

    static {
        Static.regClass(59);
        cinitclone();
    }
    public static ImageList clanImages;
    public static ImageMap idImages;

    public static void cinitclone() {
        clanImages = new ImageList("vClanImage");
        idImages = new ImageMap("h id images");
    }

    public int id;
    public String name;
    public int width;
    public int height;
    public short[] pixels;

    // Sends the image id over the stream's channel, then keeps the image in the local list.
    public static void register(
            ImageEntry image)
    {
            ImageStream s = ImageStream.open();
            // The cast keeps only the low 8 bits, so an id of 300 is sent as 44.
            byte i = (byte) image.id;
            ImageWriter w = null;
            try {
                w = new ImageWriter((byte) 194);
                w.buffer.writeByte(i);
                s.channel.write(w);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                w.close();
            }
            // The entry is still added when the send throws, because the exception is only
            // printed.
            clanImages.addElement(image);
        }

    public static ImageEntry findById(
            byte id) {
        for (int i = 0; i < clanImages.size(); i++) {
            ImageEntry entry;
            // The first entry with a matching id wins.
            if ((entry = (ImageEntry) clanImages.elementAt(i)).id == id) {
                return entry;
            }
        }
        return null;
    }

    public static boolean containsId(int id) {
        for (int i = 0; i < clanImages.size(); i++) {
            if (((ImageEntry) clanImages.elementAt(i)).id == id) {
                return true;
            }
        }
        return false;
    }

    public static void clears() {
        // Until cinitclone runs again, any later register, findById or containsId throws
        // NullPointerException.
        clanImages = null;
        idImages = null;
    }
}
