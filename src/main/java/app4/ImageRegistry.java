/*
 * Keeps a static list of image entries: save sends an entry's id to the current writer as a
 * type-194 stream, then appends the entry, and the lookups scan that list in order. Static init
 * builds both containers; after clears nulls them, lookups throw until cinitclone runs again.
 */
package app4;

public final class ImageRegistry {
    
    public int id;
    public String name;
    public short[] data;
    public int count;
    public int type;
    
    public static ImageList images;
    public static ImageGroup idImages;
    
    static {
        Static.regClass(59);
        cinitclone();
    }
    
    public static void cinitclone() {
        images = new ImageList("vClanImage");
        idImages = new ImageGroup("h id images");
    }
    
    public static void save(ImageRegistry i) {
        ByteWriter writer = ByteWriter.current();
        
        // Only the low 8 bits go out, so id 300 is sent as 44, while the stored entry keeps 300.
        byte temps = (byte) i.id;
        DataStream dos = null;
        try {
            dos = new DataStream((byte) 194);
            dos.buffer.writeByte(temps);
            writer.buffer.addStream(dos);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            dos.close();
        }

        images.addElement(i);
    }
    
    /**
     * The byte is sign-extended before comparing, so type -1 matches id -1, not 255; the first
     * match wins, else null.
     */
    public static ImageRegistry findByType(byte type) {
        ImageRegistry image;
        for (int i = 0; i < images.size(); i++) {
            if ((image = ((ImageRegistry) images.elementAt(i))).id == type) {
                return image;
            }
        }
        return null;
    }
    
    /**
     * Same linear scan as findByType, but takes a full int and reports only presence.
     */
    public static boolean containsId(int id) {
        for (int i = 0; i < images.size(); i++) {
            if (((ImageRegistry) images.elementAt(i)).id == id) {
                return true;
            }
        }
        return false;
    }
    
    public static void clears() {
        images = null;
        idImages = null;
    }
    
}
