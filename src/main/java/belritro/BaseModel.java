package belritro;

import belritro.util.Settings;

/**
 * Base of the MVC models: holds the settings the model works on.
 */
public class BaseModel {

    /**
     * Settings of the MIDlet.
     */
    private Settings settings = null;

    /**
     * Obtains the settings.
     * @return the settings of this model
     */
    public Settings getSettings() {
        return settings;
    }

    /**
     * Assigns the settings.
     * @param settings to be used by this model
     */
    public void setSettings(Settings settings) {
        this.settings = settings;
    }

}
