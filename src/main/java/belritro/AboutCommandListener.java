package belritro;

/**
 * The command listener for the {@link AboutView}.
 */
public interface AboutCommandListener {
    /**
     * OK command was pressed.
     */
    void okCommand();
    
}
