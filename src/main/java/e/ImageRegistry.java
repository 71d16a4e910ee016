/*
 * Keeps image records (type, name, size, pixel data) in a static list and looks them up by type.
 * writeImage sends the record's type through the loader's connection and then appends the record
 * to that list. The static block creates both collections, and clears sets them to null, so
 * initImages must run again before any further use.
 */
package e;

public final class ImageRegistry {

    static {
        Static.regClass(59);
        initImages();
    }

    public int type;
    public String name;
    public int width;
    public int height;
    public short[] data;
    public static ImageList clanImage;
    public static ImageGroup hIdImages;

    public static void initImages() {
        clanImage = new ImageList("vClanImage");
        hIdImages = new ImageGroup("h id images");
    }

    public static void writeImage(ImageRegistry image) {
        ImageLoader loader = ImageLoader.getInstance();
        // Only the low 8 bits of type are sent; for example, 300 becomes 44.
        byte b = (byte) image.type;
        ByteWriter m = null;
        try {
            m = new ByteWriter((byte) -62);
            m.writer.writeByte(b);
            loader.connection.saveImage(m);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            m.close();
        }
        // The record is appended even if sending failed, because the exception is caught above.
        clanImage.addElement(image);
    }

    /**
     * Returns the first record whose type equals the byte, or null if none matches.
     */
    public static ImageRegistry findByType(byte type) {
        for (int i = 0; i < clanImage.size(); i++) {
            ImageRegistry arena = (ImageRegistry) clanImage.elementAt(i);
            if (arena.type == type) {
                return arena;
            }
        }
        return null;
    }

    /**
     * Scans the same list as findByType but takes an int, so types above 127 can match.
     */
    public static boolean hasType(int type) {
        for (int i = 0; i < clanImage.size(); i++) {
            ImageRegistry arena = (ImageRegistry) clanImage.elementAt(i);
            if (arena.type == type) {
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
