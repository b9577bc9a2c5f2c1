/*
 * Supplies Finnish user-interface text through the I18n interface. The keys are the same as in the
 * English table, and get works the same way. The constructor fills a Hashtable, and get falls back
 * to the key itself when no entry exists. Several values here are simply the key without its
 * leading underscore. Others are longer or contain non-ASCII letters written directly in the Java
 * string literals.
 */
package belritro.i18n;

import java.util.Hashtable;

public class I18n_fi implements I18n {
    /**
     * Holds key-to-text pairs; it is written only in the constructor.
     */
    private Hashtable strings = new Hashtable();

    public I18n_fi() {
        // Keys must match the ones callers pass and those in the English table exactly, spaces and
        // hyphens included, or the raw key is shown.
        strings.put("_Valitse", "Valitse");
        strings.put("_Sulje", "Sulje");
        strings.put("_Asetukset", "Asetukset");
        strings.put("_Ohjelmatiedot", "Ohjelmatiedot");
        strings.put("_Takaisin", "Takaisin");
        strings.put("_Laske", "Laske");
        strings.put("_Kenno", "Kenno / filmi");
        strings.put("_Herkkyys", "Herkkyys (ISO)");
        strings.put("_Polttovali", "Polttoväli (mm)");
        strings.put("_Himmennin","Himmentimen aukko (F-arvo)");
        strings.put("_Etaisyys", "Kohteen etaisyys (m)");
        strings.put("_Eturaja", "Eturaja: ");
        strings.put("_Takaraja", "Takaraja: ");
        // Labels that end in ": " are placed in front of a computed value, so their trailing space
        // is kept.
        strings.put("_Hyperfokaalinen", "Hyperfokaalinen etäisyys: ");                
        strings.put("_Kuva-ala vaakasuunnassa", "Vaakasuunnassa: ");
        strings.put("_Kuva-ala pystysuunnassa", "Kuva-ala pystysuunnassa: ");
        strings.put("_Kuva-ala kulmasta kulmaan", "Kuva-ala kulmasta kulmaan: ");
        strings.put("_Kuva-alan koko", "Kuva-alan koko: ");
        strings.put("_Salaman teho","Ohjeluku: ");
        strings.put("_Tekstikentan oletus", "Tekstikentän oletus");
        strings.put("_numerot","numerot");
        strings.put("_kirjaimet","kirjaimet");
        strings.put("_Tallenna", "Tallenna");
        strings.put("_Syvyysteravyysaluelaskin", "Syväterävyys");
        strings.put("_Kuvakulmalaskin", "Kuvakulma");
        strings.put("_Salaman ohjelukulaskin", "Salaman ohjeluku");
        strings.put("_Ok", "Ok");
        strings.put("_Poista asetukset", "Poista asetukset");
        strings.put("_Poista", "Poista");
        strings.put("_Peruuta", "Peruuta");
        // This text is used where a distance has no finite value.
        strings.put("_inf", "ääretön");
    }

    public String get(String key) {
        String val = (String) strings.get(key);
        // With no entry, the key is returned as is, underscore included, so the gap is visible on
        // screen; a null key throws NullPointerException from Hashtable.get.
        if (val == null) {
        return key;
        }
        return val;
    }
}
