/*
 * Keeps a static list of clan images and looks them up by id. register sends an image's id to the
 * server in a one-byte message and then appends the image, while find and contains scan the list
 * in order. cinitclone creates the shared state and clears drops it, so cinitclone must run again
 * after clears before any lookup.
 */
package app5;

import app.Message;
import app.Source;

public final class ClanImageRegistry {

    public int id;
    public String name;
    public short[] data;
    public int firstValue;
    public int secondValue;
    public static NamedVector clanImages;
    public static CappedTable hIdImages;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void cinitclone() {
        clanImages = new NamedVector("vClanImage");
        hIdImages = new CappedTable("h id images");
    }

    // Sends the image id to the server, then keeps the image locally.
    public static void register(ClanImageRegistry image) {
        Source service = Source.getInstance();
        // The id is cut to one signed byte, so 200 is sent as -56.
        byte imageId = (byte) image.id;
        Message msg = null;
        try {
            (msg = new Message((byte) -62)).getOut().writeByte(imageId);
            Source.send(service, msg);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            msg.close();
        }
        // The image is added even when sending threw, since the exception is only printed.
        clanImages.addElement(image);
    }

    public static ClanImageRegistry find(byte hid) {
        for (int i = 0; i < clanImages.size(); i++) {
            ClanImageRegistry img = (ClanImageRegistry) clanImages.elementAt(i);
            // hid widens to an int from -128 to 127, so an image with id 200 is never found here.
            if (img.id == hid)
                return img;

        }

        return null;
    }

    public static boolean contains(int id) {
        for (int j = 0; j < clanImages.size(); j++) {
            if (((ClanImageRegistry) clanImages.elementAt(j)).id == id) {
                return true;
            }
        }
        return false;
    }

    public static void clears() {
        clanImages = null;
        hIdImages = null;
    }
}
