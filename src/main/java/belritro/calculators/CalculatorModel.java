/*
 * Holds the lookup tables shared by the calculators, together with the settings passed to
 * BaseModel. The constructor fills two Hashtables keyed by format name and three Vectors of ISO
 * values, f-numbers and focal lengths. The getters return these same instances each time, so any
 * caller's change is seen by all. Both tables must use identical format names. The view lists the
 * keys of formats, and the controllers look up the selected name in frameSizes, so a name in one
 * table but not the other leaves nothing to compute.
 */
package belritro.calculators;

import java.util.Hashtable;
import java.util.Vector;

import belritro.BaseModel;
import belritro.common.FrameSize;
import belritro.common.ISOValue;
import belritro.util.Settings;

public class CalculatorModel extends BaseModel {

  /**
   * Maps a format name to its FrameSize. The width and height are in mm, and DofController takes
   * the CoC from this object.
   */
  private Hashtable frameSizes = new Hashtable();
  /**
   * Maps a format name to an Integer. The AOV view uses only its keys, as the popup entries.
   */
  private Hashtable formats = new Hashtable();
  private Vector ISOs = new Vector();
  private Vector fstops = new Vector();
  private Vector flengths = new Vector();

  public CalculatorModel(Settings settings) {
    setSettings(settings);

    // Names use a comma as the decimal mark, as in "1,3x". The same strings must be used in
    // frameSizes below.
    formats.put("645", new Integer(1));
    formats.put("Leica S-System", new Integer(2));
    formats.put("35mm", new Integer(3));
    formats.put("APS-H (1,3x)", new Integer(4));
    formats.put("APS-C (1,5x)", new Integer(5));
    formats.put("APS-C (1,6x)", new Integer(6));
    formats.put("APS-C (1,7x)", new Integer(7));
    formats.put("Four Thirds", new Integer(8));
    formats.put("2/3\"", new Integer(9));
    formats.put("1/1.6\" (Fujifilm F60FD)", new Integer(10));
    formats.put("1/1.8\"", new Integer(11));
    formats.put("1/2.5\" (K-M Z6)", new Integer(12));

    // The first two values are used as frame width and height in mm by AngleOfView. For example,
    // 36.0 by 24.0 for "35mm".
    frameSizes.put("645", new FrameSize(56.0, 41.5, 0.053));
    frameSizes.put("Leica S-System", new FrameSize(45.0, 30.0, 0.038));
    frameSizes.put("35mm", new FrameSize(36.0, 24.0, 0.030));
    frameSizes.put("APS-H (1,3x)", new FrameSize(28.7, 19.1, 0.024));
    frameSizes.put("APS-C (1,5x)", new FrameSize(23.6, 15.7, 0.020));
    frameSizes.put("APS-C (1,6x)", new FrameSize(22.2, 14.8, 0.019));
    frameSizes.put("APS-C (1,7x)", new FrameSize(20.7, 13.8, 0.018));
    frameSizes.put("Four Thirds", new FrameSize(17.3, 13.0, 0.017));
    frameSizes.put("2/3\"", new FrameSize(8.8, 6.6, 0.008));
    frameSizes.put("1/1.6\" (Fujifilm F60FD)", new FrameSize(7.78, 5.83, 0.007));
    frameSizes.put("1/1.8\"", new FrameSize(7.18, 5.32, 0.007));
    frameSizes.put("1/2.5\" (K-M Z6)", new FrameSize(5.76, 4.29, 0.005));

    // The ISO values are added in ascending order, and the Vector keeps that order.
    ISOs.addElement(new ISOValue(50, 18));
    ISOs.addElement(new ISOValue(64, 19));
    ISOs.addElement(new ISOValue(80, 20));
    ISOs.addElement(new ISOValue(100, 21));
    ISOs.addElement(new ISOValue(125, 22));
    ISOs.addElement(new ISOValue(160, 23));
    ISOs.addElement(new ISOValue(200, 24));
    ISOs.addElement(new ISOValue(250, 25));
    ISOs.addElement(new ISOValue(320, 26));
    ISOs.addElement(new ISOValue(400, 27));
    ISOs.addElement(new ISOValue(500, 28));
    ISOs.addElement(new ISOValue(640, 29));
    ISOs.addElement(new ISOValue(800, 30));
    ISOs.addElement(new ISOValue(1000, 31));
    ISOs.addElement(new ISOValue(1250, 32));
    ISOs.addElement(new ISOValue(1600, 33));
    ISOs.addElement(new ISOValue(2000, 34));
    ISOs.addElement(new ISOValue(2500, 35));
    ISOs.addElement(new ISOValue(3200, 36));
    ISOs.addElement(new ISOValue(4000, 37));
    ISOs.addElement(new ISOValue(5000, 38));
    ISOs.addElement(new ISOValue(6400, 39));
    ISOs.addElement(new ISOValue(12800, 42));

    // The f-numbers run in ascending order from 0.95 to 64, in the steps listed.
    fstops.addElement(new Double(0.95));
    fstops.addElement(new Double(1.0));
    fstops.addElement(new Double(1.1));
    fstops.addElement(new Double(1.2));
    fstops.addElement(new Double(1.4));
    fstops.addElement(new Double(1.6));
    fstops.addElement(new Double(1.8));
    fstops.addElement(new Double(2.0));
    fstops.addElement(new Double(2.2));
    fstops.addElement(new Double(2.5));
    fstops.addElement(new Double(2.8));
    fstops.addElement(new Double(3.2));
    fstops.addElement(new Double(3.5));
    fstops.addElement(new Double(4));
    fstops.addElement(new Double(4.5));
    fstops.addElement(new Double(5));
    fstops.addElement(new Double(5.6));
    fstops.addElement(new Double(6.3));
    fstops.addElement(new Double(7.1));
    fstops.addElement(new Double(8));
    fstops.addElement(new Double(9));
    fstops.addElement(new Double(10));
    fstops.addElement(new Double(11));
    fstops.addElement(new Double(13));
    fstops.addElement(new Double(14));
    fstops.addElement(new Double(16));
    fstops.addElement(new Double(18));
    fstops.addElement(new Double(20));
    fstops.addElement(new Double(22));
    fstops.addElement(new Double(32));
    fstops.addElement(new Double(45));
    fstops.addElement(new Double(64));

    // Focal lengths in mm, ascending from 8 to 600. AovView receives this list in initData.
    flengths.addElement(new Double(8));
    flengths.addElement(new Double(9));
    flengths.addElement(new Double(10));
    flengths.addElement(new Double(11));
    flengths.addElement(new Double(12));
    flengths.addElement(new Double(14));
    flengths.addElement(new Double(15));
    flengths.addElement(new Double(16));
    flengths.addElement(new Double(17));
    flengths.addElement(new Double(17.5));
    flengths.addElement(new Double(18));
    flengths.addElement(new Double(20));
    flengths.addElement(new Double(21));
    flengths.addElement(new Double(24));
    flengths.addElement(new Double(25));
    flengths.addElement(new Double(28));
    flengths.addElement(new Double(30));
    flengths.addElement(new Double(35));
    flengths.addElement(new Double(40));
    flengths.addElement(new Double(42));
    flengths.addElement(new Double(45));
    flengths.addElement(new Double(50));
    flengths.addElement(new Double(54));
    flengths.addElement(new Double(55));
    flengths.addElement(new Double(60));
    flengths.addElement(new Double(70));
    flengths.addElement(new Double(85));
    flengths.addElement(new Double(90));
    flengths.addElement(new Double(100));
    flengths.addElement(new Double(105));
    flengths.addElement(new Double(135));
    flengths.addElement(new Double(150));
    flengths.addElement(new Double(200));
    flengths.addElement(new Double(210));
    flengths.addElement(new Double(300));
    flengths.addElement(new Double(400));
    flengths.addElement(new Double(500));
    flengths.addElement(new Double(600));
  }

  /**
   * Only the keys of this table are used by AovView. The Integer values are not read in the code
   * above.
   */
  public Hashtable getCameraFormats() {
    return formats;
  }

  public Hashtable getFrameSizes() {
    return frameSizes;
  }

  public Vector getISOs() {
    return ISOs;
  }

  public Vector getFstops() {
    return fstops;
  }

  public Vector getFlengths() {
    return flengths;
  }
}
