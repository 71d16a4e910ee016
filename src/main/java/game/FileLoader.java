package game;

import javax.microedition.rms.RecordStore;

/** Reads the bytes kept in the RecordStore of the given name; null when there are none. */
public final class FileLoader {

    public static byte[] read(String name) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, false);
            try {
                // Only record 1 is read, the first record a new store gets.
                return store.getRecord(1);
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            // A missing store, an empty one or any read failure all give null.
            return null;
        }
    }
}
