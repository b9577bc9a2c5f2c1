/*
 * Checks the Settings screen and the Delete settings confirmation, judging each outcome after Quit
 * and a restart on the same phone, so only what reached the record store counts. Save keeps a
 * choice, Back drops it, Cancel keeps the saved inputs, and Delete erases them, ends the MIDlet
 * and brings back the defaults.
 */
package belritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The Settings screen and Delete settings, each from the MIDlet's start.
 */
public class SettingsJobsTest extends PhoneTestCase {

    private static final String STYLE = "Default input style";

    @Test
    public void settingsSaveKeepsTheChoice() throws Exception {
        start("en");
        press("Photog Calc", "Settings");
        assertEquals("alphabets", chosen("Settings", STYLE));
        // alphabets is what a new phone shows; numbers is picked so the saved value differs from
        // it.
        choose("Settings", STYLE, "numbers");
        press("Settings", "Save");
        press("Photog Calc", "Quit");

        restart();
        press("Photog Calc", "Settings");
        assertEquals("numbers", chosen("Settings", STYLE));
    }

    @Test
    public void settingsBackDropsTheChange() throws Exception {
        start("en");
        press("Photog Calc", "Settings");
        choose("Settings", STYLE, "numbers");
        press("Settings", "Save");
        press("Photog Calc", "Settings");
        choose("Settings", STYLE, "alphabets");
        // Back after the change must leave the numbers saved just before in place.
        press("Settings", "Back");
        press("Photog Calc", "Settings");
        assertEquals("numbers", chosen("Settings", STYLE));
        press("Settings", "Back");
        press("Photog Calc", "Quit");

        restart();
        press("Photog Calc", "Settings");
        assertEquals("numbers", chosen("Settings", STYLE));
    }

    /**
     * Saves depth of field inputs and numbers as the input style, then
     * starts again.
     */
    private void startWithSavedInputs() throws Exception {
        start("en");
        open(0);
        enterDepthOfField();
        press("Depth of field", "Back");
        press("Photog Calc", "Settings");
        choose("Settings", STYLE, "numbers");
        press("Settings", "Save");
        press("Photog Calc", "Quit");
        restart();
    }

    @Test
    public void deleteWaitsAndCancelKeepsTheSettings() throws Exception {
        startWithSavedInputs();
        press("Photog Calc", "Delete settings");
        screen("Huomio!");
        // The second screen call, 300ms later, shows the confirmation is still up and the MIDlet
        // still running: it waits for a command.
        Thread.sleep(300);
        screen("Huomio!");
        assertFalse(ended());
        press("Huomio!", "Cancel");
        screen("Photog Calc");

        restart();
        open(0);
        assertDepthOfField("35mm", 50.0, "8.0", 5.0);
    }

    @Test
    public void deleteConfirmedErasesTheSettingsAndEnds() throws Exception {
        startWithSavedInputs();
        press("Photog Calc", "Delete settings");
        press("Huomio!", "Delete");
        assertTrue(ended());

        restart();
        open(0);
        // These are the defaults a new phone shows, so nothing of the saved 35mm, 50mm, f/8, 5m or
        // numbers survives.
        assertDepthOfField("Four Thirds", 24.0, "4.0", 10.0);
        press("Depth of field", "Back");
        press("Photog Calc", "Settings");
        assertEquals("alphabets", chosen("Settings", STYLE));
    }
}
