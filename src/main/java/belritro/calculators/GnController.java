package belritro.calculators;

import javax.microedition.lcdui.Screen;

import net.sf.microlog.core.Logger;
import net.sf.microlog.core.LoggerFactory;

import belritro.ChildFormListener;
import belritro.calc.ManualFlash;
import belritro.common.ISOValue;
import belritro.util.Settings;

public class GnController extends CalculatorController implements
        GnCommandListener {
    // View for interaction with the user
    private GnView view = null;

    // Model of the flash guide number calculator
    private GnModel model = null;

    Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    /**
     * The view creates its choice groups in its constructor, so initData can only run after it.
     */
    public GnController(ChildFormListener listener, Settings settings) {
        super(listener);
        this.model = new GnModel(settings);
        this.view = new GnView(settings, this);

        this.view.initData(this.model.getISOs(), this.model.getFstops());
    }

    /**
     * Handler for calculate commands
     */
    public void calculateCommand() {
        logger.debug("calculateCommand");
        calculateGn();

    }

    /**
     * Private method for calculating the flash guide number
     */
    private void calculateGn() {
        // Inputs come from settings, not the form. GnView.commandAction writes them just before
        // calling calculateCommand. Sensitivity is the choice label text used for the ISO lookup.
        // Distance and aperture are Double.toString text parsed back here, so non-numeric values
        // throw NumberFormatException.
        ManualFlash gn = new ManualFlash();

        // Get the selected sensitivity
        ISOValue iso = model.getISOValueByString(model.getSettings().get("sensitivity"));

        // Calculate the guide number
        int val = gn.calculateGuideNumber(iso.getASA(), Double.parseDouble(model.getSettings().get("distance")),
                Double.parseDouble(model.getSettings().get("aperture")));
        
        // Pass output values to the view
        this.view.setGuideNumber(Integer.toString(val));

        gn = null;
    }

    /**
     * Handler for refreshing the screen
     */
    public void refreshScreen() {
        this.view.refresh();
    }

    /**
     * Handler for retrieving the icon prefix
     */
    public String getIconPrefix() {
        return GnView.ICONPREFIX;
    }

    /**
     * Handler for retrieving the menu name
     */
    public String getMenuName() {
        return GnView.MENUNAME;
    }

    /**
     * Returns the screen related to this calculator. Used when this is
     * activated from the main menu.
     * 
     * @return Screen screen related to this calculator
     */
    public Screen getScreen() {
        return this.view.getScreen();
    }

}
