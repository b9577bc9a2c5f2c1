package belritro.util;

/**
 * Number formatting that CLDC lacks.
 */
public final class Formatter {

    /**
     * Rounds the value to the given number of decimals.
     * @param value the number to format
     * @param decimals how many decimals the text has
     * @return the rounded value as text, e.g. "4.60"
     */
    public static String format(double value, int decimals) {
        long scale = 1;
        for (int i = 0; i < decimals; i++) {
            scale *= 10;
        }
        long rounded = (long) Math.floor(Math.abs(value) * scale + 0.5);
        StringBuffer sb = new StringBuffer();
        if (value < 0 && rounded != 0) {
            sb.append('-');
        }
        sb.append(rounded / scale);
        if (decimals > 0) {
            // the leading 1 keeps the zeros of the fraction
            sb.append('.').append(Long.toString(scale + rounded % scale).substring(1));
        }
        return sb.toString();
    }
}
