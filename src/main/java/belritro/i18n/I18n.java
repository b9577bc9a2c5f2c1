package belritro.i18n;

/**
 * Interface for internationalized language strings.
 */
public interface I18n {
	/**
	 * Returns translation for the key text.
	 * @param key key to the translated string
	 * @return translated value or key, if translation doesn't exist.
	 */
	public String get(String key);
}
