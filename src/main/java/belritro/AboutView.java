package belritro;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Screen;

import net.sf.microlog.core.Logger;
import net.sf.microlog.core.LoggerFactory;

import belritro.common.Constants;
import belritro.i18n.I18n;
import belritro.i18n.I18nFactory;

/**
 * Creates the about application data screen and passes
 * detected events to the listener.
 */
public class AboutView implements CommandListener {

    // UI components
    /**
     * The root screen of this view.
     */
    private Screen mainForm;
    /**
     * Command
     */
    private Command okCmd;
    
    // Helpers
    /**
     * Support for the i18n messages.
     */
    private I18n i18n;
    /**
     * The listener which is notified of detected events.
     */
    private AboutCommandListener listener;
    /**
     * Logging interface.
     */
    private Logger logger = LoggerFactory.getLogger(getClass().getName());
    
    /**
     * Constructor saves the {@link AboutCommandListener} for
     * notifications.
     * @param listener to the events can be forwarded
     */
    public AboutView(AboutCommandListener listener) {
        this.listener = listener;
        i18n = I18nFactory.getI18n(
            System.getProperty("microedition.locale"));
        // createUI reads labels through i18n, so i18n must be set before this call.
        mainForm = createUI();
    }
    
    /**
     * Handles the received command using the listener.
     * @param c command from the UI
     * @param d source Displayable from UI
     */
    public void commandAction(Command c, Displayable d) {
        // Commands are matched by identity, so only the okCmd instance created in createUI reaches
        // the listener; any other command is only logged.
        if (c == okCmd)
            listener.okCommand();
        else
            logger.warn("Unknown command " + c.getLabel());
    }

    /**
     * Creates the UI.
     * @return root which currently is a form
     */
    protected Form createUI() {
        Form form;
        
        // The title joins the localized label and Constants.TITLE, for example "<label> -
        // <TITLE>".
        form = new Form(i18n.get("_Ohjelmatiedot") + " - " + Constants.TITLE);
        form.append(Constants.TITLE + "\n");
        form.append(Constants.VERSION + "\n");
        form.append(Constants.RELEASE_DATE + "\n");
        form.append("\n" + Constants.COPYRIGHT + "\n");
        form.append("\n" + Constants.LICENSE + "\n");
        
        // Commands
        okCmd = new Command(i18n.get("_Ok"), Command.OK, 2);
        form.addCommand(okCmd);

        // Without this registration the form's OK command would never reach commandAction.
        form.setCommandListener(this);
        return form;
    }

    /**
     * Obtains view element for the controller.
     * @return the root screen
     */
    public Screen getScreen() {
        return mainForm;
    }    
    
    
}
