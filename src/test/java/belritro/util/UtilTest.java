/*
 * Checks the rounding of Formatter.format, the CORDIC arctangent against Math.atan, and that
 * Settings saved twice keeps one record per key.
 */
package belritro.util;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import belritro.PhoneTestCase;

public class UtilTest extends PhoneTestCase {

    @Test
    public void formatRoundsToTheDecimals() {
        // 4.599·100 + 0.5 = 460.4 floors to 460: 4, then 100+60 = 160 with its leading 1 cut,
        // giving 4.60.
        assertEquals("4.60", Formatter.format(4.5990, 2));
        assertEquals("0.3", Formatter.format(0.30000000000000004, 1));
        assertEquals("7.2", Formatter.format(7.2, 1));
        assertEquals("0.05", Formatter.format(0.049999, 2));
        assertEquals("18", Formatter.format(18.4, 0));
        // 2.46·10 + 0.5 = 25.1 floors to 25; the sign is added because the rounded value is not
        // zero.
        assertEquals("-2.5", Formatter.format(-2.46, 1));
    }

    @Test
    public void cordicAtanMatchesAtan() {
        // Growing by 1.1 from 0.001 checks 97 tangents up to 10, each with its negative.
        for (double x = 0.001; x <= 10.0; x *= 1.1) {
            assertEquals(Math.atan(x), MathUtil.cordic_atan(x), 1e-6);
            assertEquals(-Math.atan(x), MathUtil.cordic_atan(-x), 1e-6);
        }
        assertEquals(0.0, MathUtil.cordic_atan(0.0), 1e-6);
    }

    @Test
    public void savingTwiceKeepsOneRecordAPair() throws Exception {
        start("en");
        Settings settings = new Settings("UtilTest");
        settings.open();
        settings.put("distance", "5.0");
        settings.put("aperture", "8.0");
        settings.saveRecords();
        settings.put("distance", "2.5");
        settings.saveRecords();
        settings.close();

        RecordStore store = RecordStore.openRecordStore("UtilTest", false);
        // The second save replaced the distance record instead of adding one, so two keys leave
        // two records.
        assertEquals(2, store.getNumRecords());
        store.closeRecordStore();
        Settings saved = new Settings("UtilTest");
        saved.open();
        saved.readRecords();
        assertEquals("2.5", saved.get("distance"));
        assertEquals("8.0", saved.get("aperture"));
        assertEquals(null, saved.get("cameraformat"));
        saved.close();
    }
}
