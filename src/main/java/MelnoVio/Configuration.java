package MelnoVio;

import javax.microedition.rms.RecordStore;

// settings that outlive the MIDlet: a RecordStore for each key, its first record the value
public class Configuration {

	public static void Set(String key, String value) {
		try {
			RecordStore store = RecordStore.openRecordStore(key, true);
			byte buf[] = value.getBytes("UTF-8");
			if (store.getNumRecords() == 0) {
				store.addRecord(buf, 0, buf.length);
			} else {
				store.setRecord(1, buf, 0, buf.length);
			}
			store.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Problen in Write Configuration=" + e);
		}
	}

	// "" for a key never set
	public static String Get(String key) {
		try {
			RecordStore store = RecordStore.openRecordStore(key, false);
			String value = new String(store.getRecord(1), "UTF-8");
			store.closeRecordStore();
			return value;
		} catch (Exception e) {
			return "";
		}
	}
}
