package belritro;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Screen;
import javax.microedition.midlet.MIDlet;

import net.sf.microlog.core.Logger;
import net.sf.microlog.core.LoggerFactory;

import belritro.calculators.AovController;
import belritro.calculators.CalculatorController;
import belritro.calculators.DofController;
import belritro.calculators.GnController;
import belritro.i18n.I18n;
import belritro.i18n.I18nFactory;

/**
 * MIDlet core.
 */
public class MainController extends MIDlet implements MainCommandListener,
        ChildFormListener {

    // MVC
    /**
     * Controller for properties.
     */
    private PropertiesController propertiesController = null;

    /**
     * Controller for the child view.
     */
    private AboutController aboutController = null;

    /**
     * All the calculator controllers available.
     */
    private Vector calculators = null;

    /**
     * MVC model.
     */
    private MainModel model = null;

    /**
     * Main view.
     */
    private MainView view = null;

    // UI components
    /**
     * Display manager.
     */
    private Display display;

    /**
     * Where the flow has returned - the app main screen.
     */
    private Screen resumeFrom;

    // Internal helper variables
    /**
     * Logging interface.
     */
    private Logger logger = LoggerFactory.getLogger(getClass().getName());

    /**
     * Simple asking for confirmation if the device's record store should be
     * cleared.
     */
    static class ConfirmScreen extends Alert implements CommandListener {

        /**
         * User wants to delete the record store.
         */
        private Command ok;

        /**
         * Cancel.
         */
        private Command cancel;

        /**
         * The midlet
         */
        private final MainController mainController;

        /**
         * Class constructor - this creates a confirmation pop-up screen.
         * 
         * @param controller
         *            which this value is sent to after user has chosen
         * @param title
         *            which is displayed
         * @param msg
         *            which explains what the user is confirming
         */
        public ConfirmScreen(MainController controller, String title, String msg) {
            super(title);
            this.mainController = controller;
            setString(msg);
            // FOREVER keeps the alert up until the user picks one of its commands.
            setTimeout(Alert.FOREVER);

            I18n i18n = I18nFactory.createI18n(System
                    .getProperty("microedition.locale"));
            // Create commands
            ok = new Command(i18n.get("_Poista"), Command.OK, 1);
            cancel = new Command(i18n.get("_Peruuta"), Command.BACK, 2);
            this.addCommand(ok);
            this.addCommand(cancel);
            // Set command listener
            this.setCommandListener(this);
        }

        /**
         * Sets appropriate data from the command
         * 
         * @param c
         *            the command user has given
         * @param d
         *            source of the event
         */
        public void commandAction(Command c, Displayable d) {
            if (c == cancel) {
                // Cancel goes back through display() so resumeFrom is also reset to the main list.
                mainController.display(mainController.view.getScreen());
            } else if (c == ok) {
                // This path never calls writeSettings, so the deleted settings are not saved again
                // before the MIDlet ends.
                mainController.model.getSettings().delete();
                mainController.destroyApp(false);
            }
        }
    }

    /**
     * Application start.
     */
    protected void startApp() {
        logger.debug("startApp");
        // display is null only on the first startApp. A later startApp after a pause reuses the
        // existing model and views and only shows resumeFrom again, so settings are not re-read.
        if (display == null) {
            model = new MainModel();
            view = new MainView(this);
            // The main list is the first screen shown.
            resumeFrom = view.getScreen();

            display = Display.getDisplay(this);
            propertiesController = new PropertiesController(this, model
                    .getSettings());
            aboutController = new AboutController(this);
            // Insertion order fixes the indices: 0 is Dof, 1 is Aov, 2 is Gn. initData builds list
            // rows in this order, and calculatorCommand receives a row index, so both must stay
            // aligned.
            calculators = new Vector(3);
            calculators.addElement(new DofController(this, model.getSettings()));
            calculators.addElement(new AovController(this, model.getSettings()));
            calculators.addElement(new GnController(this, model.getSettings()));

            // initData reads the vector, so it has to run after all calculators are added.
            view.initData(calculators);
        }

        display(resumeFrom);
    }

    /**
     * Application pause.
     */
    protected void pauseApp() {
        logger.debug("pauseApp");
    }

    /**
     * Application destruction.<br>
     * This is called when user exits from the app.
     * @param unconditional shall be destruction possible even without user
     * 			confirmation
     */
    protected void destroyApp(boolean unconditional) {
        logger.debug("destroyApp");
        // The logger is shut down before notifyDestroyed, after which the MIDlet does no more
        // work.
        LoggerFactory.shutdown();
        notifyDestroyed();
    }

    /**
     * Changes the displayed screen.
     * @param scr the next screen to display
     */
    public void display(Screen scr) {
        // Every screen change goes through here, so resumeFrom always holds the last shown screen
        // and startApp can return to it after a pause.
        resumeFrom = scr;
        display.setCurrent(scr);
    }

    /**
     * Props/about screen exits back to the caller.
     */
    public void signalExit() {
        // This always returns to the main list, not to whichever screen was shown before.
        display(view.getScreen());
    }

    /**
     * User has selected to remove record store.
     */
    public void deleteRecordStoreCommand() {
        logger.debug("deleteRecordStroreCommand");
        ConfirmScreen notify = new ConfirmScreen(this, "Huomio!",
                "Poistetaanko asetukset");
        display(notify);
    }

    /**
     * User has selected a calculator and wants to open its view.
     * @param calculator index of the selected calculator
     */
    public void calculatorCommand(int calculator) {
        // The index is the list row. An index outside the vector, such as -1 with no selection,
        // makes elementAt throw.
        CalculatorController controller = (CalculatorController) calculators
                .elementAt(calculator);
        controller.refreshScreen();
        display(controller.getScreen());
    }

    /**
     * User wants to open the MIDlet properties view.
     */
    public void propertiesCommand() {
        display(propertiesController.getScreen());
    }

    /**
     * User wants to see about -screen for the MIDlet.
     */
    public void aboutCommand() {
        display(aboutController.getScreen());
    }

    /**
     * User is exiting the MIDlet.
     */
    public void exitCommand() {
        logger.debug("exitCommand");
        // Settings are saved and the store closed here because destroyApp itself writes nothing.
        model.writeSettings();
        destroyApp(false);
    }
}
