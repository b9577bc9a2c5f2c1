package belritro;

/**
 * The interface notifies of the user's actions.
 */
public interface MainCommandListener {

    /**
     * User wants to exit the MIDlet.
     */
    void exitCommand();

    /**
     * User has opted to erase all calculator settings.
     * It will cause exit from the MIDlet.
     */
    void deleteRecordStoreCommand();

    /**
     * User has selected a proper calculator and wants to
     * switch view into that one.
     */
    void calculatorCommand(int i);

    /**
     * User wants to edit the properties.
     */
    void propertiesCommand();

    /**
     * Opens the app data view.
     */
    void aboutCommand();
    
}
