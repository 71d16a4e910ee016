package game;

import javax.microedition.rms.RecordStore;

/** Numbers kept across runs, each in a RecordStore of its own name; -1 when none is stored. */
public final class Settings {

    public static int getSetting(String name) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, false);
            try {
                byte[] data = store.getRecord(1);
                return Integer.parseInt(new String(data));
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            return -1;
        }
    }

    public static void setSetting(String name, int value) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            byte[] data = String.valueOf(value).getBytes();
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
