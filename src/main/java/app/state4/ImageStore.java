/*
 * Keeps a static registry of image records in clanImages and looks them up by numeric id.
 * writeImage queues a one-byte record carrying the image id on the shared Holder's store, then
 * adds the image to the registry. findImage and hasImage scan the registry in insertion order.
 * clears sets both stores to null, so cinitclone must run again before any later write or lookup.
 */
package app.state4;

public final class ImageStore
{
    public int        id;

    public int        index;

    public int        length;

    public String     name;

    public short[]     data;

    public static Store     clanImages;

    public static HeldStore hIdImages;

    static
    {
        Static.regClass(59);
        cinitclone();
    }

    public static void writeImage(final ImageStore img)
    {
        final Holder rs = Holder.open();
        // Only the low eight bits of the id are written, so id 300 goes out as 44.
        byte dat = (byte) img.id;
        RecordWriter rw = null;
        try
        {
            rw = new RecordWriter( (byte) -62 );
            rw.stream.writeByte(dat);
            rs.store.addWriter(rw);
        } catch (final Exception e)
        {
            e.printStackTrace();
        } finally
        {
            rw.close();
        }
        clanImages.addElement(img);
    }

    /**
     * Returns the first match, or null when none matches; the byte argument is sign-extended, so a
     * stored id above 127 never matches here.
     */
    public static ImageStore findImage(final byte id)
    {
        for (int i = 0; i < clanImages.size(); ++i)
        {
            final ImageStore is = (ImageStore) clanImages.elementAt(i);
            if (is.id == id)
            {
                return is;
            }
        }
        return null;
    }

    /**
     * Same scan as findImage but with a full int id, so it also matches ids outside the byte
     * range.
     */
    public static boolean hasImage(final int id)
    {
        for (int i = 0; i < clanImages.size(); ++i)
        {
            final ImageStore img = (ImageStore) clanImages.elementAt(i);
            if (img.id == id)
            {
                return true;
            }
        }
        return false;
    }

    public static void clears()
    {
        clanImages = null;
        hIdImages = null;
    }

    /**
     * The static initializer also runs this, so both stores exist once the class loads; a later
     * call replaces them with empty stores.
     */
    public static void cinitclone()
    {
        clanImages = new Store( "vClanImage" );
        hIdImages = new HeldStore( "h id images" );
    }
}
