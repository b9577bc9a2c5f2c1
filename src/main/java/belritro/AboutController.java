package belritro;

import javax.microedition.lcdui.Screen;

/**
 * Controls the app about screen.
 */
public class AboutController implements AboutCommandListener {

    /**
     * Access to be able to switch screens.
     */
    private ChildFormListener listener;
    /**
     * The view class.
     */
    private AboutView view = null;
    
    /**
     * Constructor sets class variables and creates
     * the appropriate view instance.
     * @param listener access to be able to switch screens
     */
    public AboutController(ChildFormListener listener) {
        this.listener = listener;
        view = new AboutView(this);
    }
    
    /**
     * OK command was pressed.
     */
    public void okCommand() {
        listener.signalExit();
    }

    /**
     * Obtains view element for the MIDlet core.
     * @return the root screen
     */
    public Screen getScreen() {
        return view.getScreen();
    }
    
}
