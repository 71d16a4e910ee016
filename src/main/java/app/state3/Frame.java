/*
 * Keeps frames in a shared static cache with linear lookups by id, and records each stored frame
 * by writing its id, narrowed to one byte, through an encoder on the store's stream. Both caches
 * are built by cinitclone when the class loads, and clears sets them to null, so cinitclone must
 * run again before store, find or contains are used.
 */
package app.state3;

public final class Frame {
    public static ClanImageCache clanImageCache;
    public static IdImageCache idImageCache;
            static {
                Static.regClass(59);
                cinitclone();
            }
            public static void cinitclone() {
                clanImageCache = new ClanImageCache("vClanImage");
                idImageCache =
                        new IdImageCache("h id images");
            }
        public short[] data;
        public int width,height;
        public int id;
        public String name;


        // sends the frame id through the store, then caches the frame
        public static void store(Frame frame) {
            final Store store = Store.open(),storage=store;
            // Ids above 127 wrap in this cast, so an id of 200 is sent as -56.
            final byte id = (byte) frame.id;
            Encoder encoder = null;
            try {
                encoder = new Encoder((byte)0xc2);
                encoder.writer.writeByte(id);
                storage.stream.write(encoder);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                encoder.close();
            }
            // The frame is cached even when the write throws, because the catch only prints the
            // exception.
            clanImageCache.addElement(frame);
        }

        public static Frame find(byte id1) {
            Frame frame;
            for (int i = 0; i < clanImageCache.size(); ++i) {
                frame = (Frame) clanImageCache.elementAt(i);
                // The byte argument widens to int, so passing -56 matches only a frame whose id is
                // -56, never one whose id is 200.
                if (frame.id == id1) {
                    return frame;
                }
            }
            return null;
        }

        public static boolean contains(int id1) {
            for (int i = 0; i < clanImageCache.size(); ++i) {
                // Unlike find, this compares full int ids, so ids outside the byte range can
                // match.
                if (((Frame) clanImageCache.elementAt(i)).id == id1) {
                    return true;
                }
            }
            return false;
        }

        public static void clears() {
            clanImageCache = null;
            idImageCache = null;
        }
}
