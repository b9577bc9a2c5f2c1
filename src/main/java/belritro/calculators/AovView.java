/*
 * Builds and drives the angle-of-view form. It has a camera-format popup, focal-length and
 * distance sliders, and four text items for the results. Before every command it copies the
 * current selections into the shared settings, so the listener reads fresh values. refresh does
 * the reverse, loading the settings, or defaults, back into the controls. The controller must call
 * initData before any command, so that the format popup has entries.
 */
package belritro.calculators;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Screen;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import net.sf.microlog.core.Logger;
import net.sf.microlog.core.LoggerFactory;

import belritro.common.Constants;
import belritro.common.DistanceSlider;
import belritro.common.FocalLengthSlider;
import belritro.i18n.I18n;
import belritro.i18n.I18nFactory;
import belritro.util.Settings;

public class AovView implements CommandListener
{
  /**
   * MENUNAME serves both as the i18n key for the form title and as the name the controller
   * reports.
   */
  public static final String MENUNAME = "_Kuvakulmalaskin";
  public static final String ICONPREFIX = "aov";

  private ChoiceGroup cameraFormat;
  private ChoiceGroup focalLength;
  private FocalLengthSlider focalLengthSlider;
  private TextField distance;
  private DistanceSlider distanceSlider;
  private StringItem aovHoriz;
  private StringItem aovVert;
  private StringItem aovDiag;
  private StringItem size;
  private Command calculateCmd;
  private Command exitCmd;

  private I18n i18n = null;
  private AovCommandListener listener = null;
  private Settings settings = null;
  private Screen mainForm = null;
  private Logger logger = LoggerFactory.getLogger("AovView");

  public AovView(Settings settings, AovCommandListener listener)
  {
    this.settings = settings;
    this.listener = listener;
    this.i18n = I18nFactory.createI18n( System.getProperty("microedition.locale") );

    this.mainForm = createUI();
  }

  /**
   * Appends each key of formats as a popup entry, in the Hashtable's enumeration order. That order
   * is unspecified and need not match the insertion order.
   */
  public void initData(Hashtable formats, Vector flengths)
  {
    Enumeration keys = formats.keys();

    while ( keys.hasMoreElements() ) {
      cameraFormat.append((String)keys.nextElement(), null);
    }
  }

  /**
   * Settings are saved for every command, including back, so the selections persist even without
   * calculating. If the popup has no entries, getSelectedIndex returns -1 and getString throws.
   */
  public void commandAction(Command c, Displayable d) {
    settings.put("cameraformat", cameraFormat.getString(cameraFormat.getSelectedIndex()));
    settings.put("focallength", Double.toString(focalLengthSlider.getValue()));
    settings.put("distance", Double.toString(distanceSlider.getValue()));

    if (c == exitCmd) {
      listener.backCommand();
    } else if (c == calculateCmd) {
      listener.calculateCommand();
    } else {
      // Any other command is only logged; it does not reach the listener.
      logger.warn(new StringBuffer().append("Unknown command ").append(c.getLabel()).toString());
    }
  }

  private Screen createUI() {
    Form form = new Form(i18n.get(MENUNAME));

    exitCmd = new Command(i18n.get("_Takaisin"), Command.BACK, 2);
    form.addCommand(exitCmd);
    // Calculate has a higher priority (1) than back (2).
    calculateCmd = new Command(i18n.get("_Laske"), Command.OK, 1);
    form.addCommand(calculateCmd);

    form.setCommandListener(this);

    cameraFormat = new ChoiceGroup(i18n.get("_Kenno"), ChoiceGroup.POPUP);

    int fieldType = TextField.ANY;
    if (settings.get("textfielddefault").equals(Integer.toString(Constants.DECIMAL))) {
      fieldType = TextField.DECIMAL;
    }

    focalLengthSlider = new FocalLengthSlider(i18n.get("_Polttovali"));
    distanceSlider = new DistanceSlider(i18n.get("_Etaisyys"));

    aovHoriz = new StringItem(i18n.get("_Kuva-ala vaakasuunnassa"), "", StringItem.PLAIN);
    aovVert = new StringItem(i18n.get("_Kuva-ala pystysuunnassa"), "", StringItem.PLAIN);
    aovDiag = new StringItem(i18n.get("_Kuva-ala kulmasta kulmaan"), "", StringItem.PLAIN);
    size = new StringItem(i18n.get("_Kuva-alan koko"), "", StringItem.PLAIN);

    form.append(cameraFormat);
    form.append(focalLengthSlider);
    form.append(distanceSlider);
    form.append(aovHoriz);
    form.append(aovVert);
    form.append(aovDiag);
    form.append(size);

    return form;
  }

  public void setAovHoriz(String text) {
    aovHoriz.setText(text);
  }

  public void setAovVert(String text) {
    aovVert.setText(text);
  }

  public void setAovDiag(String text) {
    aovDiag.setText(text);
  }

  public void setSize(String text) {
    size.setText(text);
  }

  /**
   * A missing or empty setting falls back to its default, so the controls always get a value. A
   * non-numeric stored focal length or distance makes parseDouble throw.
   */
  public void refresh() {
    String val = settings.get("cameraformat");
    if (val == null || val.length() == 0) {
      val = Constants.DEFAULT_CAMERAFORMAT;
    }
    setSelectedIndex(cameraFormat, val);

    val = settings.get("focallength");
    if (val == null || val.length() == 0) {
      val = Constants.DEFAULT_FOCALLENGTH;
    }
    focalLengthSlider.setValue(Double.parseDouble(val));

    val = settings.get("distance");
    if (val == null || val.length() == 0) {
      val = Constants.DEFAULT_DISTANCE;
    }
    distanceSlider.setValue(Double.parseDouble(val));
  }

  /**
   * Scans the entries from index 0 and selects the first whose text equals val. If none matches,
   * getString eventually throws IndexOutOfBoundsException, which ends the loop and leaves the
   * selection as it was.
   */
  private void setSelectedIndex(ChoiceGroup group, String val) {
    try {
      int i=0;
      boolean found = false;

      while (found == false) {
        if (group.getString(i).equals(val)) {
          group.setSelectedIndex(i, true);
          found = true;
        }

        i++;
      }
    } catch (IndexOutOfBoundsException iobe) {
      // value not in the group: leave the selection unchanged
    }
  }

  public Screen getScreen()
  {
    return mainForm;
  }
}
