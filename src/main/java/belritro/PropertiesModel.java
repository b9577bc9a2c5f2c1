package belritro;

import belritro.util.Settings;

/**
 * Model for if user wants to cancel changes.
 */
public class PropertiesModel extends BaseModel {
    
    /**
     * User may go back to where he or she started editing.
     */
    private Settings original = new Settings(null);
    
    /**
     * Constructor assigns data.
     * @param settings to be hiddenly edited when user wants
     */
    public PropertiesModel(Settings settings) {
        original.put("textfielddefault", settings.get("textfielddefault"));
        setSettings(settings);
    }
    
    /**
     * Sets things back how they initially were.
     */
    public void revertChanges() {
        getSettings().put("textfielddefault", original.get("textfielddefault"));
    }

}
