/*
 * Supplies English user-interface text through the I18n interface. The constructor fills a
 * Hashtable that maps underscore-prefixed keys to the strings shown to the user. The get method
 * looks up the key and, when no entry exists, returns the key itself. Values ending in ": " are
 * labels that are followed by a computed figure.
 */
package belritro.i18n;

import java.util.Hashtable;

public class I18n_en implements I18n {
    /**
     * Filled once in the constructor and only read afterwards.
     */
    private Hashtable strings = new Hashtable();

    public I18n_en() {
        // Uses the same 31 keys, in the same order, as the Finnish table, so either class can
        // serve every lookup.
        strings.put("_Valitse", "Select");
        strings.put("_Sulje", "Quit");
        strings.put("_Asetukset", "Settings");
        strings.put("_Ohjelmatiedot", "About");
        strings.put("_Takaisin", "Back");
        strings.put("_Laske", "Calc");
        strings.put("_Kenno", "Sensor / film");
        strings.put("_Herkkyys", "Film speed (ISO)");
        strings.put("_Polttovali", "Focal length (mm)");
        strings.put("_Himmennin","F-stop");
        strings.put("_Etaisyys", "Distance (m)");
        strings.put("_Eturaja", "Front: ");
        strings.put("_Takaraja", "Back: ");
        strings.put("_Hyperfokaalinen", "Hyperfocal: ");                
        strings.put("_Kuva-ala vaakasuunnassa", "Horizontal angle of view: ");
        strings.put("_Kuva-ala pystysuunnassa", "Vertical angle of view: ");
        strings.put("_Kuva-ala kulmasta kulmaan", "Diagonal angle of view: ");
        strings.put("_Kuva-alan koko", "Field of view: ");
        strings.put("_Salaman teho","Guide Number: ");
        strings.put("_Tekstikentan oletus", "Default input style");
        strings.put("_numerot","numbers");
        strings.put("_kirjaimet","alphabets");
        strings.put("_Tallenna", "Save");
        strings.put("_Syvyysteravyysaluelaskin", "Depth of field");
        strings.put("_Kuvakulmalaskin", "Angle of view");
        strings.put("_Salaman ohjelukulaskin", "Guide number");
        strings.put("_Ok", "Ok");
        strings.put("_Poista asetukset", "Delete settings");
        strings.put("_Poista", "Delete");
        strings.put("_Peruuta", "Cancel");
        // This text is used where a distance has no finite value.
        strings.put("_inf", "infinity");
    }

    public String get(String key) {
        String val = (String) strings.get(key);
        // A missing key comes back unchanged, underscore included, so an untranslated label still
        // shows text instead of null; a null key makes Hashtable.get throw NullPointerException.
        if (val == null) {
        return key;
        }
        return val;
    }
}
