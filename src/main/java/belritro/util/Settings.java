package belritro.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import net.sf.microlog.core.Logger;
import net.sf.microlog.core.LoggerFactory;

/**
 * The MIDlet's key/value settings, kept in a record store: a record a pair.
 */
public class Settings {

    /**
     * Name of the record store, null for settings only in memory.
     */
    private String name;

    /**
     * The open record store.
     */
    private RecordStore store = null;

    /**
     * The current key/value pairs.
     */
    private Hashtable values = new Hashtable();

    /**
     * Logging interface.
     */
    private Logger logger = LoggerFactory.getLogger("Settings");

    /**
     * Constructor.
     * @param name of the record store, null for settings only in memory
     */
    public Settings(String name) {
        this.name = name;
    }

    /**
     * Opens the record store, creating it when needed.
     */
    public void open() {
        try {
            store = RecordStore.openRecordStore(name, true);
        } catch (RecordStoreException e) {
            logger.error("Cannot open " + name, e);
        }
    }

    /**
     * Loads every saved pair.
     */
    public void readRecords() {
        try {
            RecordEnumeration records = store.enumerateRecords(null, null, false);
            while (records.hasNextElement()) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(
                        records.nextRecord()));
                values.put(in.readUTF(), in.readUTF());
            }
            records.destroy();
        } catch (Exception e) {
            logger.error("Cannot read " + name, e);
        }
    }

    /**
     * Replaces the saved pairs with the current ones.
     */
    public void saveRecords() {
        try {
            RecordEnumeration records = store.enumerateRecords(null, null, false);
            while (records.hasNextElement()) {
                store.deleteRecord(records.nextRecordId());
            }
            records.destroy();
            Enumeration keys = values.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(bytes);
                out.writeUTF(key);
                out.writeUTF((String) values.get(key));
                store.addRecord(bytes.toByteArray(), 0, bytes.size());
            }
        } catch (Exception e) {
            logger.error("Cannot save " + name, e);
        }
    }

    /**
     * Closes the record store.
     */
    public void close() {
        try {
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            logger.error("Cannot close " + name, e);
        }
    }

    /**
     * Closes and deletes the record store.
     */
    public void delete() {
        close();
        try {
            RecordStore.deleteRecordStore(name);
        } catch (RecordStoreException e) {
            logger.error("Cannot delete " + name, e);
        }
    }

    /**
     * Obtains a value.
     * @param key of the value
     * @return the value, null if there is none
     */
    public String get(String key) {
        return (String) values.get(key);
    }

    /**
     * Sets a value.
     * @param key of the value
     * @param value to be set
     */
    public void put(String key, String value) {
        values.put(key, value);
    }

}
