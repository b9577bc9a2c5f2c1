package belritro;

import belritro.common.Constants;
import belritro.util.Settings;

/**
 * Model component for the MIDlet.
 */
public class MainModel extends BaseModel {

    /**
     * Constructor will read saved data.
     */
    public MainModel() {
        readSettings();
    }

    /**
     * Reads data from the MIDlet RecordStore.
     */
    public void readSettings() {
        Settings settings = new Settings("CameraCalculator");
        settings.open();
        settings.readRecords();
        // A missing key is filled with Constants.ANY so later readers always find a value.
        if (settings.get("textfielddefault") == null)
            settings.put("textfielddefault", Integer.toString(Constants.ANY));
        setSettings(settings);
    }

    /**
     * Writes data to the MIDlet RecordStore.
     */
    public void writeSettings() {
        getSettings().saveRecords();
        // The records are saved first because the store is closed right after.
        getSettings().close();
    }

}
