/*
 * Keeps a static list of image entries, each holding an id, name, pixel data and size. add sends
 * the entry's id over the shared connection, then appends the entry; lookup and contains scan that
 * list linearly by id. clears nulls both static collections, so later list calls fail until
 * cinitclone runs again.
 */
package app;

public final class ImageCache {
    public int id;
    public String name;
    public short[] data;
    public int width;
    public int height;

    public static ImageList entries;
    public static ImageGroup hIdImages;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone() {
        entries = new ImageList("vClanImage");
        hIdImages = new ImageGroup("h id images");
    }

    // Sends the image id with command -62, then records the entry.
    public static void add(ImageCache miniImage) {
        ImageSource imageSource = ImageSource.instance();
        // Only the low 8 bits of the id are sent, so id 300 goes out as 44.
        byte imageId = (byte) miniImage.id;
        ImageSource target = imageSource;
        ImageWriter writer = null;
        try {
            (writer = new ImageWriter((byte) -62)).stream.writeByte(imageId);
            target.connection.write(writer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            writer.close();
        }

        entries.addElement(miniImage);
    }

    /**
     * The byte argument widens to an int, so an entry with id 200 never matches any byte value.
     */
    public static ImageCache lookup(byte id) {
        for (int i = 0; i < entries.size(); ++i) {
            ImageCache miniImage;
            if ((miniImage = (ImageCache) entries.elementAt(i)).id == id) {
                return miniImage;
            }
        }
        return null;
    }

    /**
     * Unlike lookup, this compares the full int id.
     */
    public static boolean contains(int ref) {
        for (int i = 0; i < entries.size(); ++i) {
            if (((ImageCache) entries.elementAt(i)).id == ref) {
                return true;
            }
        }
        return false;
    }

    public static void clears() {
        entries = null;
        hIdImages = null;
    }
}
