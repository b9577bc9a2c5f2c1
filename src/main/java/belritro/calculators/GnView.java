/*
 * Builds and runs the flash guide number form: popups for film sensitivity and aperture, a
 * distance slider, and one text item for the resulting guide number. The constructor builds the
 * empty form, initData fills the two lists, and refresh restores the last inputs from the shared
 * Settings. Every command first saves all three inputs as strings into Settings and then calls the
 * GnCommandListener. The controller parses distance and aperture with Double.parseDouble and looks
 * up sensitivity by its list text, then hands the number back through setGuideNumber.
 */
package belritro.calculators;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Screen;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import net.sf.microlog.core.Logger;
import net.sf.microlog.core.LoggerFactory;

import belritro.common.Constants;
import belritro.common.DistanceSlider;
import belritro.common.FstopSlider;
import belritro.common.ISOValue;
import belritro.i18n.I18n;
import belritro.i18n.I18nFactory;
import belritro.util.Settings;

//----------------------------------------------------------------------------
//Description: Used for presenting the flash guide number view/form
//----------------------------------------------------------------------------
public class GnView implements CommandListener {
    // Menu related constants
    public static final String MENUNAME = "_Salaman ohjelukulaskin";
    public static final String ICONPREFIX = "gn";
    
    // Form items for user interaction
    private ChoiceGroup sensitivity;
    private TextField distance;
    private DistanceSlider distanceSlider;
    private ChoiceGroup aperture;
    private FstopSlider apertureSlider;

    // Form items used for output
    private StringItem guideNumber;
    
    // User interface commands
    private Command calculateCmd;
    private Command exitCmd;

    // Application logic connectors
    private I18n i18n = null;
    private GnCommandListener listener = null;
    /**
     * Shared with the controller side. Keys written here are sensitivity, distance and aperture.
     */
    private Settings settings = null;

    // User interface containers
    private Screen mainForm = null;

    // Logger
    private Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    /**
     * getScreen is valid as soon as this returns, but the popups have no entries until initData.
     */
    public GnView(Settings settings, GnCommandListener listener) {
        this.settings = settings;
        this.listener = listener;
        this.i18n = I18nFactory.createI18n(System
                .getProperty("microedition.locale"));
        this.mainForm = createUI();
    }

    /**
     * Must run before refresh or any command, because commandAction calls getString on the
     * selected index, which throws when a list is empty.
     */
    public void initData(Vector ISOs, Vector fstops) {

        Enumeration isoKeys = ISOs.elements();
        
        while (isoKeys.hasMoreElements()) {
            ISOValue val = (ISOValue)isoKeys.nextElement();

            // The displayed text is ISOValue.toString. That same text is what gets saved and later
            // matched, both in refresh and in the controller's lookup by string.
            this.sensitivity.append(val.toString(), null);
        }

	Enumeration fstopKeys = fstops.elements();

	while(fstopKeys.hasMoreElements()) {
	    Double val = (Double)fstopKeys.nextElement();

	    // Double.toString output, for example "5.6". The controller later parses it back into a
	    // double for the calculation.
	    aperture.append(val.toString(), null);
	}
    }

    /**
     * The values are stored before dispatch, so calculateCommand reads what is on screen now, and
     * back also keeps the inputs for the next visit.
     */
    public void commandAction(Command c, Displayable d) {
        // Save all form item settings
        this.settings.put("sensitivity", sensitivity
                .getString(sensitivity.getSelectedIndex()));
        
        // The slider value is saved as text so refresh and the controller can parse it again.
        this.settings.put("distance", Double.toString(this.distanceSlider
                .getValue()));

        this.settings.put("aperture", aperture.getString(aperture
                .getSelectedIndex()));

        if (c == exitCmd) {
            this.listener.backCommand();
        } else if (c == calculateCmd) {
            this.listener.calculateCommand();
        }
        else {
            // Only the two commands added in createUI are expected here.
            logger.warn("Unknown command " + c.getLabel());
        }
    }

    private Screen createUI() {
        Form form = new Form(this.i18n.get(MENUNAME));

        // A lower number means higher priority in MIDP, so calculate (1) outranks back (2).
        this.exitCmd = new Command(this.i18n.get("_Takaisin"),
                Command.BACK, 2);
        
        form.addCommand(this.exitCmd);

        this.calculateCmd = new Command(this.i18n.get("_Laske"),
                Command.OK, 1);
        form.addCommand(this.calculateCmd);

        form.setCommandListener(this);

        int fieldType = TextField.ANY;

        if (this.settings.get("textfielddefault").equals(
                Integer.toString(Constants.DECIMAL))) {
            fieldType = TextField.DECIMAL;
        }

        this.sensitivity = new ChoiceGroup(this.i18n
                .get("_Herkkyys"), Choice.POPUP);

        this.aperture = new ChoiceGroup(this.i18n.get("_Himmennin"),
                Choice.POPUP);

        this.distanceSlider = new DistanceSlider(this.i18n
                .get("_Etaisyys"));

        this.guideNumber = new StringItem(this.i18n.get("_Salaman teho"),
                "", Item.PLAIN);
        
        // Order of appends is the order on screen.
        form.append(this.sensitivity);
        form.append(this.aperture);
        form.append(this.distanceSlider);
        form.append(this.guideNumber);
        
        return form;
    }

    public void setGuideNumber(String value) {
        this.guideNumber.setText(value);
    }


    /**
     * A missing or empty setting is replaced by its Constants default before it is applied. A
     * default that matches no list entry leaves the popup as it is.
     */
    public void refresh() {
        // Restore all form item settings
        String val = null;

        val = this.settings.get("sensitivity");
        if(val == null || val.length() == 0)
            val = Constants.DEFAULT_ASA;

        setSelectedIndex(this.sensitivity, val);

        val = this.settings.get("aperture");
        if(val == null || val.length() == 0)
            val = Constants.DEFAULT_FSTOP;

        setSelectedIndex(this.aperture, val);

        val = this.settings.get("distance");
        if(val == null || val.length() == 0)
            val = Constants.DEFAULT_DISTANCE;

        this.distanceSlider.setValue(Double.parseDouble(val));
    }

    /**
     * Walks the entries until one equals val. Running past the last entry makes getString throw,
     * which ends the search with no change. Example: entries "100", "200" and val "400" check i =
     * 0 and 1, then getString(2) throws.
     */
    private void setSelectedIndex(ChoiceGroup group, String val) {
        try {
            int i = 0;
            boolean found = false;

            while (!found) {
                if (group.getString(i).equals(val)) {
                    group.setSelectedIndex(i, true);
                    found = true;
                }

                i++;

            }

        } catch (IndexOutOfBoundsException e) {
            // Index is not in the range. Do nothing.
        }
    }
    
    /**
     * Returns the form built in the constructor, so each call gives the same instance.
     */
    public Screen getScreen() {
        return this.mainForm;
    }
}
