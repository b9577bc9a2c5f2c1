package belritro.i18n;

import net.sf.microlog.core.LoggerFactory;

/**
 * Factory class for returning the correct
 * I18n instance based on the given language.
 */
public class I18nFactory {
    private static I18n i18n = null;

    /**
     * Creates a new I18n instance based on the given language.
     * @param lang String representing a language, optionally with a country part
     * @return I18n instance based on the given language.
     */
    public static I18n createI18n(String lang) {
        LoggerFactory.getLogger("I18nFactory").debug("Lang / country = " + lang);
        // Changing stuff like "en-US" to "en".
        int split = lang.indexOf("-");
        if (split <= 0) {
        split = lang.indexOf("_");
        }
        if (split > 0) {
        lang = lang.substring(0, split);
        }
        LoggerFactory.getLogger("I18nFactory").debug("Lang = " + lang);
        if ("fi".equals(lang)) {
        return new I18n_fi();
        }
        else if ("en".equals(lang)) {
        return new I18n_en();
        }

        // Default language is English
        return new I18n_en();
    }
    
    /**
     * Returns an I18n instance based on the given language.
     * When a new I18n instance is created, debug log statements are written.
     * Later calls to the this method always returns the previously created I18n instance. This method cannot be called with
     * different parameters to force to create a new instance.
     *
     * @param lang String representing a language
     * @return an instance of the created I18n
     */
    public static I18n getI18n(String lang) {
      if (i18n == null) {
        i18n = createI18n(lang);
      }
      return i18n;
    }
}
