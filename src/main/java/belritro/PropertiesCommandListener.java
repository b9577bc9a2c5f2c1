package belritro;

/**
 * The listener for the {@link PropertiesView}.
 */
public interface PropertiesCommandListener {

    /**
     * Form-parameter cancelling was selected.
     */
    void cancelCommand();

    /**
     * Form-parameter saving selected.
     */
    void saveCommand();

}
