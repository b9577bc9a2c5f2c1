package belritro;

import javax.microedition.lcdui.ChoiceGroup;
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
import belritro.util.Settings;

/**
 * View for editing the MIDlet properties.
 * 
 */
public class PropertiesView implements CommandListener {
    
    // UI components
    /**
     * Root screen of this view.
     */
    private Screen mainForm;
    /**
     * Command
     */
    private Command saveCmd;
    /**
     * Command
     */
    private Command cancelCmd;
    /**
     * Only decimals or anything.
     */
    private ChoiceGroup decimalOrAny;
    
    // Helpers
    /**
     * Parents listener
     */
    private PropertiesCommandListener listener;
    /**
     * Support for the i18n messages.
     */
    private I18n i18n;
    /**
     * Saved settings set.
     */
    private Settings settings;
    /**
     * Logging interface.
     */
    private Logger logger = LoggerFactory.getLogger(getClass().getName());

    /**
     * Constructor creates the UI.
     * 
     * @param listener for UI responses
     * @param settings the settings edited in this view
     */
    public PropertiesView(PropertiesCommandListener listener, Settings settings) {
        this.listener = listener;
        this.settings = settings;
        i18n = I18nFactory.createI18n(System
                .getProperty("microedition.locale"));
        // createParamsUI reads both settings and i18n, so both must be assigned before this call.
        mainForm = createParamsUI();
    }

    /**
     * Handles the received command.
     * @param c the ID of the received command
     * @param d the source of the commands
     */
    public void commandAction(Command c, Displayable d) {
        // The current choice is written to settings before the listener is told which command was
        // pressed.
        saveSettings();
        if (c == cancelCmd)
            listener.cancelCommand();
        else if (c == saveCmd)
            listener.saveCommand();
        else
            logger.warn("Unknown command " + c.getLabel());
    }

    /**
     * Adds elements to the form and shows it to the user.
     * @return root screen
     */
    protected Form createParamsUI() {
        Form form;

        // Head list
        form = new Form(i18n.get("_Asetukset"));
        // Items
        decimalOrAny = new ChoiceGroup(i18n.get("_Tekstikentan oletus"),
                ChoiceGroup.EXCLUSIVE);
        // Append order fixes the saved values: "0" means the first entry and "1" the second.
        // Reordering these lines would change the meaning of stored settings.
        decimalOrAny.append(i18n.get("_numerot"), null);
        decimalOrAny.append(i18n.get("_kirjaimet"), null);
        // handle saved choice
        if (settings.get("textfielddefault") != null) {
            // A value that is not a number makes parseInt throw, and an index other than 0 or 1
            // makes setSelectedIndex throw.
            int index = Integer.parseInt(settings
                    .get("textfielddefault"));
            decimalOrAny.setSelectedIndex(index, true);
        } else {
            // This fallback is used only when the key is missing from settings.
            decimalOrAny.setSelectedIndex(Constants.DEFAULT, true);
        }
        form.append(decimalOrAny);
        // Create Commands
        cancelCmd = new Command(i18n.get("_Takaisin"), Command.CANCEL, 1);
        saveCmd = new Command(i18n.get("_Tallenna"), Command.OK, 2);
        form.addCommand(cancelCmd);
        form.addCommand(saveCmd);

        // Set Listener
        form.setCommandListener(this);
        return form;
    }

    /**
     * Save changes to the model.
     */
    protected void saveSettings() {
        // The index is stored as a decimal string; for example, choosing the second entry stores
        // "1". An EXCLUSIVE group always has one entry selected.
        settings.put("textfielddefault",
                Integer.toString(decimalOrAny.getSelectedIndex()));
    }

    /**
     * Obtains view element for the controller.
     * @return the root screen
     */
    public Screen getScreen() {
        return mainForm;
    }   
    
}
