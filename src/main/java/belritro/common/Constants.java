package belritro.common;

public final class Constants {

//  application definitions

    /** int defining any of the options */
    public static final int ANY = 1;
    /** int defining decimal variant as the default selection on various selection lists */
    public static final int DECIMAL = 0;
    /** int defining the first element as the default selection on various selection lists */
    public static final int DEFAULT = 0;
    /** default selection for the camera format dropdown */
    public static final String DEFAULT_CAMERAFORMAT = "Four Thirds";
    /** default selection for the fstop dropdown or input field */
    public static final String DEFAULT_FSTOP = "4.0";
    /** default selection for the focal lenght dropdown or input field */
    public static final String DEFAULT_FOCALLENGTH = "24";
    /** default value or selection for the distance input or dropdown */
    public static final String DEFAULT_DISTANCE = "10";
    /** default value or selection for the ASA input or dropdown */
    public static final String DEFAULT_ASA = "100/21°";
    /** if set to true, applet will be used instead of the main midlet of the application*/
    public static final boolean APPLET_MODE = false;
    /** if set to true, then the original form will be used instead of forms split into several form for better usability.*/
    public static final boolean PROPERTIES_FORM = false;
    /** if set to true, slider will be used for the fstop temp field in the split form*/
    public static final boolean FSTOP_SLIDER = false;
    /** if set to true, slider will be used for the distance temp field in the split form*/
    public static final boolean DISTANCE_SLIDER = true;
    /** if set to true, slider will be used for the flenght temp field in the split form*/
    public static final boolean FLENGTH_SLIDER = true;
    /** string that resource related paths start with */
    public static final String RESOURCE_PATH = "/global/";
    public static final String LICENSE = "Licensed under Apache License 2.0";
    /** String representing the name of this application */
    public static final String TITLE = "Photog Calc";
    /** String representing the version of this application */
    public static final String VERSION = "1.0.3";
    /** String representing the copyright of this application */
    public static final String COPYRIGHT = "Copyright © 2007–2010 Example Author";
    /** String representing the release date of this version of the application*/
    public static final String RELEASE_DATE = "6.12.2010";
    /** String representing the ending dot-postfix of lens mount images of lens mount list*/
    public static final String LIST_IMAGE_POSTFIX = "24.png";
}
