package belritro;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Screen;

import net.sf.microlog.core.Logger;
import net.sf.microlog.core.LoggerFactory;

import belritro.calculators.CalculatorController;
import belritro.common.Constants;
import belritro.i18n.I18n;
import belritro.i18n.I18nFactory;
import belritro.util.ImageProxy;

/**
 * Creates screens and passes detected events to the listener.
 */
public class MainView implements CommandListener {

    // Listener commands
    /**
     * Exit.
     */
    private Command exitCmd;

    /**
     * User wants to delete the record store.
     */
    private Command deleteRSCmd;

    /**
     * User wants to select the item from the list.
     */
    private Command selectCmd;

    /**
     * Select properties.
     */
    private Command propertiesCmd;

    /**
     * Show the about screen.
     */
    private Command aboutCmd;

    // Internal helper variables
    /**
     * Support for the i18n messages.
     */
    private I18n i18n = null;

    /**
     * The listener which is notified of detected events.
     */
    private MainCommandListener listener = null;

    /**
     * List of available calculators.
     */
    private List calculatorsList = null;

    /**
     * Root screen for this view.
     */
    private Screen mainForm = null;

    /**
     * Logging interface.
     */
    private Logger logger = LoggerFactory.getLogger("MainView");

    /**
     * Constructor saves the listener for notifications.
     * 
     * @param listener
     *            what is notified about the detected events
     */
    public MainView(MainCommandListener listener) {
        this.listener = listener;
        i18n = I18nFactory.createI18n(System
                .getProperty("microedition.locale"));
        // createUI reads labels through i18n, so i18n must be assigned first.
        mainForm = createUI();
    }

    /**
     * Handles the received command a notifies the listener.
     * 
     * @param c
     *            command from the source Displayable
     * @param d
     *            source of the events
     */
    public void commandAction(Command c, Displayable d) {
        if (c == exitCmd) {
            listener.exitCommand();
        } else if (c == deleteRSCmd) {
            listener.deleteRecordStoreCommand();
        } else if (c == selectCmd) {
            // The selected row index doubles as the calculators vector index because initData
            // inserts row i from element i. With an empty list this gives -1.
            listener.calculatorCommand(calculatorsList.getSelectedIndex());
        } else if (c == propertiesCmd) {
            listener.propertiesCommand();
        } else if (c == aboutCmd) {
            listener.aboutCommand();
        } else {
            // Commands are matched by identity against the instances created in createUI; anything
            // else is only logged.
            logger.warn("Unknown command " + c.getLabel());
        }
    }

    /**
     * Creates the UI with all its items.
     * 
     * @return Screen which is the MIDlet root form
     */
    protected Screen createUI() {
        // Head list
        calculatorsList = new List(Constants.TITLE, List.IMPLICIT);
        calculatorsList.setFitPolicy(List.TEXT_WRAP_ON);
        // Commands
        selectCmd = new Command(i18n.get("_Valitse"), Command.ITEM, 1);
        calculatorsList.addCommand(selectCmd);
        // Selecting a row in an IMPLICIT list now fires selectCmd instead of List.SELECT_COMMAND,
        // so the identity check in commandAction matches it.
        calculatorsList.setSelectCommand(selectCmd);
        // Priorities 1 to 5 order the commands in the menu, with lower numbers more prominent.
        exitCmd = new Command(i18n.get("_Sulje"), Command.EXIT, 2);
        calculatorsList.addCommand(exitCmd);
        propertiesCmd = new Command(i18n.get("_Asetukset"), Command.ITEM, 3);
        calculatorsList.addCommand(propertiesCmd);
        aboutCmd = new Command(i18n.get("_Ohjelmatiedot"), Command.ITEM, 4);
        calculatorsList.addCommand(aboutCmd);
        deleteRSCmd = new Command(i18n.get("_Poista asetukset"), Command.ITEM, 5);
        calculatorsList.addCommand(deleteRSCmd);
        // Create Screen
        calculatorsList.setCommandListener(this);
        return calculatorsList;
    }

    /**
     * Initializes the data in the view main display
     * @param calculators to be handled
     */
    public void initData(Vector calculators) {
        ImageProxy proxy = new ImageProxy();
        // Row i gets the name and icon of calculator i. If createImage throws IOException, the
        // exception is logged and that row is not inserted.
        for (int i = 0; i < calculators.size(); i++)
            try {
                calculatorsList.insert(i, i18n
                        .get(((CalculatorController) calculators.elementAt(i))
                                .getMenuName()), proxy
                        .createImage(((CalculatorController) calculators
                                .elementAt(i)).getIconPrefix()));
            } catch (IOException e) {
                logger.warn(e);
            }
    }

    /**
     * Obtains view element for the midlet core.
     * 
     * @return the root screen
     */
    public Screen getScreen() {
        return mainForm;
    }

}
