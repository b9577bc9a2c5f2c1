package belritro;

import javax.microedition.lcdui.Screen;

import belritro.util.Settings;

/**
 * Allows user to edit the app parameters.
 */
public class PropertiesController implements PropertiesCommandListener {

    // MVC
    /**
     * Access to be able to switch screens.
     */
    private ChildFormListener listener;
    /**
     * Model class.
     */
    private PropertiesModel model = null;
    /**
     * View class.
     */
    private PropertiesView view = null;

    /**
     * Constructor stores the listener and creates the view class.
     * @param listener to be able to access other app structures
     * @param settings to be used in the properties
     */
    public PropertiesController(ChildFormListener listener, Settings settings) {
        this.listener = listener;
        model = new PropertiesModel(settings);
        view = new PropertiesView(this, model.getSettings());
    }
    
    /**
     * Inform parent that now is a good time to remove this screen.
     */
    public void cancelCommand() {
        model.revertChanges();
        view = new PropertiesView(this, model.getSettings());
        listener.signalExit();
    }
    
    /**
     * Changed data needs to be persisted.
     */
    public void saveCommand() {
        model = new PropertiesModel(model.getSettings());
        listener.signalExit();
    }

    /**
     * Obtains view element for the MIDlet view.
     * @return the root screen
     */
    public Screen getScreen() {
        return view.getScreen();
    }
    
}
