/*
 * Builds and runs the depth-of-field calculator form: two popup lists (sensor format, aperture),
 * sliders for focal length and distance, and three text items for the near limit, far limit and
 * hyperfocal distance. The constructor builds the form with empty lists. initData fills the lists,
 * and refresh then restores the previous inputs from the shared Settings. On every command, all
 * four inputs are first written back to Settings as strings, and only then is the
 * DofCommandListener told. The listener then reads those values and pushes its results in through
 * the setters.
 */
package belritro.calculators;

import java.util.Enumeration;
import java.util.Hashtable;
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
import belritro.common.FocalLengthSlider;
import belritro.common.FstopSlider;
import belritro.i18n.I18n;
import belritro.i18n.I18nFactory;
import belritro.util.Settings;

// ----------------------------------------------------------------------------
// Description: Used for presenting the depth of field view/form
// ----------------------------------------------------------------------------
public class DofView implements CommandListener {
    // Menu related constants
    public static final String MENUNAME = "_Syvyysteravyysaluelaskin";
    /**
     * MENUNAME is also the I18n key for the form title, so both constants identify this calculator
     * to the menu.
     */
    public static final String ICONPREFIX = "dof";

    // Form items for user interaction
    private ChoiceGroup cameraFormat;
    private ChoiceGroup focalLength;
    private FocalLengthSlider focalLengthSlider;
    private ChoiceGroup aperture;
    private FstopSlider apertureSlider;
    private TextField distance;
    private DistanceSlider distanceSlider;

    // Form items used for output
    private StringItem front;
    private StringItem back;
    private StringItem hyperfocal;

    // User interface commands
    private Command calculateCmd;
    private Command exitCmd;

    // Application logic connectors
    private I18n i18n = null;
    private DofCommandListener listener = null;
    /**
     * Shared string store. commandAction writes the keys cameraformat, focallength, aperture and
     * distance, and refresh reads the same keys back.
     */
    private Settings settings = null;

    // User interface containers
    private Screen mainForm = null;

    // Logger
    private Logger logger = LoggerFactory.getLogger("DofView");

    /**
     * The form is built here, so getScreen is usable at once, but both popups stay empty until
     * initData runs.
     */
    public DofView(Settings settings, DofCommandListener listener) {
        this.settings = settings;
        this.listener = listener;
        this.i18n = I18nFactory.createI18n(System
                .getProperty("microedition.locale"));
        this.mainForm = createUI();
    }

    /**
     * Must be called before refresh or any command: with an empty list, getSelectedIndex gives -1
     * and getString(-1) throws. Format values are taken as 1-based list positions, each distinct
     * and covering 1..size.
     */
    public void initData(Hashtable formats, Vector fstops, Vector flengths) {
        Enumeration formatKeys = formats.keys();

        while (formatKeys.hasMoreElements()) {
            String key = (String) formatKeys.nextElement();

            // The first pass only creates as many entries as there are keys, in hash order, so the
            // second pass has slots to overwrite.
            this.cameraFormat.append(key, null);
        }

        // Reorder the formats by their index values
        formatKeys = formats.keys();

        while (formatKeys.hasMoreElements()) {
            String key = (String) formatKeys.nextElement();
            Integer val = (Integer) formats.get(key);

            // Example: {"A"=2, "B"=1} may be appended as B, A. Then "A" is set at index 1 and "B"
            // at index 0, giving B, A whatever the hash order was.
            cameraFormat.set(val.intValue() - 1, key, null);
        }

        Enumeration fstopKeys = fstops.elements();

        while (fstopKeys.hasMoreElements()) {
            Double val = (Double) fstopKeys.nextElement();

            // Entries are Double.toString forms such as "8.0". The saved aperture setting is this
            // exact text, and refresh matches against it character for character.
            aperture.append(val.toString(), null);
        }
    }

    /**
     * Saving happens before dispatch, so the listener sees the current selections whichever
     * command fired.
     */
    public void commandAction(Command c, Displayable d) {
        // Save all form item settings
        this.settings.put("cameraformat", cameraFormat
                .getString(cameraFormat.getSelectedIndex()));

        // Stored as Double.toString of the slider value, which refresh turns back with
        // Double.parseDouble.
        this.settings.put("focallength", Double.toString(this.focalLengthSlider
                .getValue()));

        this.settings.put("aperture", aperture.getString(aperture
                .getSelectedIndex()));
        
        this.settings.put("distance", Double.toString(this.distanceSlider.getValue()));

        if (c == exitCmd) {
            this.listener.backCommand();
        } else if (c == calculateCmd) {
            this.listener.calculateCommand();
        }
        else {
          logger.warn("Unknown command " + c.getLabel());  
        }
    }

    private Screen createUI() {
        Form form = new Form(this.i18n.get(MENUNAME));
        
        // In MIDP a lower priority number ranks higher, so calculate (1) is placed ahead of back
        // (2).
        this.exitCmd = new Command(this.i18n.get("_Takaisin"),
                Command.BACK, 2);
        
        form.addCommand(this.exitCmd);

        this.calculateCmd = new Command(this.i18n.get("_Laske"),
                Command.OK, 1);
        
        form.addCommand(this.calculateCmd);
        
        form.setCommandListener(this);
        
        this.cameraFormat = new ChoiceGroup(this.i18n.get("_Kenno"),
                Choice.POPUP);

        int fieldType = TextField.ANY;

        if(this.settings.get("textfielddefault").equals(Integer.toString(Constants.DECIMAL)))
        {
            fieldType = TextField.DECIMAL;
        }

        this.focalLengthSlider = new FocalLengthSlider(this.i18n.get("_Polttovali"));

        this.aperture = new ChoiceGroup(this.i18n.get("_Himmennin"),
                Choice.POPUP);

        this.distanceSlider = new DistanceSlider(this.i18n.get("_Etaisyys"));

        this.front = new StringItem(this.i18n.get("_Eturaja"), "",
                Item.PLAIN);

        this.back = new StringItem(this.i18n.get("_Takaraja"), "",
                Item.PLAIN);

        this.hyperfocal = new StringItem(this.i18n
                .get("_Hyperfokaalinen"), "", Item.PLAIN);

        // Append order is the on-screen order: inputs first, then the three results.
        form.append(this.cameraFormat);
        form.append(this.focalLengthSlider);
        form.append(this.aperture);
        form.append(this.distanceSlider);
        form.append(this.front);
        form.append(this.back);
        form.append(this.hyperfocal);

        return form;
    }

    public void setFront(String front) {
        this.front.setText(front);
    }

    public void setBack(String back) {
        this.back.setText(back);
    }

    /**
     * Shows the localized text under key _inf instead of a distance.
     */
    public void setBackInf() {
        this.back.setText(this.i18n.get("_inf"));
    }

    public void setHyperfocal(String hyperfocal) {
        this.hyperfocal.setText(hyperfocal);
    }

    /**
     * Each null or empty setting falls back to its Constants default. A stored number that
     * Double.parseDouble cannot read throws NumberFormatException.
     */
    public void refresh() {
        // Restore all form item settings
        String val = null;
        val = this.settings.get("cameraformat");
        if(val == null || val.length() == 0)
            val = Constants.DEFAULT_CAMERAFORMAT;
        
        setSelectedIndex(this.cameraFormat, val);

        val = this.settings.get("focallength");
        if(val == null || val.length() == 0)
            val = Constants.DEFAULT_FOCALLENGTH;
        
        this.focalLengthSlider.setValue(Double.parseDouble(val));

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
     * Linear scan that ends either on a match or when getString runs past the end and throws.
     * Example: items "2.8", "4.0" and value "5.6" give i = 0 and 1 with no match, then
     * getString(2) throws, which is caught, and the old selection is kept. On these exclusive
     * popups, selecting one index clears the others.
     */
    private void setSelectedIndex(ChoiceGroup group, String val)
    {
        try
        {
            int i = 0;
            boolean found = false;
            
            while(!found)
            {
                if(group.getString(i).equals(val))
                {
                    group.setSelectedIndex(i, true);
                    found = true;
                }
                
                i++;

            }
            
        }
        catch(IndexOutOfBoundsException e)
        {
            // Value not found in the group. Do nothing.
        }

    }
    
    public Screen getScreen() {
        return this.mainForm;
    }
}
