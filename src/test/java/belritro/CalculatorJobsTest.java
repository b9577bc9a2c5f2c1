/*
 * Drives the MIDlet from its main list into each calculator, checks the shown results, then checks
 * About and that Quit keeps the inputs. Each test calls start itself, so it begins on a new phone
 * with empty record stores and sees the default inputs; restart reuses the phone, which is how
 * saved inputs are seen again.
 */
package belritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import belritro.calc.DepthOfField;

/**
 * The calculators, About and Quit, each from the MIDlet's start.
 */
public class CalculatorJobsTest extends PhoneTestCase {

    @Test
    public void startListsTheCalculatorsWithIconsInTheLocale() throws Exception {
        start("en");
        List list = (List) screen("Photog Calc");
        assertEquals(3, list.size());
        assertEquals("Depth of field", list.getString(0));
        assertEquals("Angle of view", list.getString(1));
        assertEquals("Guide number", list.getString(2));
        for (int i = 0; i < list.size(); i++) {
            assertNotNull(list.getImage(i));
        }
        // containsAll checks only these three labels, so the list may carry further commands, such
        // as Settings.
        assertTrue(commands("Photog Calc").containsAll(
                Arrays.asList(new String[] {"Select", "Quit", "About"})));

        // A second start makes a new phone in the Finnish locale; each row keeps its index and
        // only its text changes.
        start("fi");
        list = (List) screen("Photog Calc");
        assertEquals("Syväterävyys", list.getString(0));
        assertEquals("Kuvakulma", list.getString(1));
        assertEquals("Salaman ohjeluku", list.getString(2));
    }

    @Test
    public void depthOfField() throws Exception {
        start("en");
        open(0);
        // the defaults: Four Thirds, 24.0mm, f/4.0, 10m
        press("Depth of field", "Calc");
        assertEquals("4.60m", text("Depth of field", "Front: "));
        // The 8.49m hyperfocal distance is shorter than the 10m focused on, which is why the back
        // limit reads infinity rather than a distance.
        assertEquals("infinity", text("Depth of field", "Back: "));
        assertEquals("8.49m", text("Depth of field", "Hyperfocal: "));
        // the same input past H + f: the far limit itself is infinite
        DepthOfField dof = new DepthOfField(0.017);
        dof.calculate(24.0, 4.0, 10000.0);
        assertTrue(Double.isInfinite(dof.getFarDistance()));

        enterDepthOfField();
        press("Depth of field", "Calc");
        // With 35mm, 50mm, f/8 and 5m, the 10.47m hyperfocal distance lies beyond 5m, so both
        // limits are finite.
        assertEquals("3.39m", text("Depth of field", "Front: "));
        assertEquals("9.49m", text("Depth of field", "Back: "));
        assertEquals("10.47m", text("Depth of field", "Hyperfocal: "));

        press("Depth of field", "Back");
        // screen fails once its wait runs out if Back does not return to the main list.
        screen("Photog Calc");
    }

    @Test
    public void angleOfView() throws Exception {
        start("en");
        open(1);
        choose("Angle of view", "Sensor / film", "35mm");
        slide("Angle of view", "Focal length (mm)", 50.0);
        slide("Angle of view", "Distance (m)", 10.0);
        press("Angle of view", "Calc");
        // These match 2·atan(d/(2·50)) with d the 36mm width, 24mm height and 43.27mm diagonal of
        // the 35mm frame.
        assertEquals("39.60\u00b0", text("Angle of view", "Horizontal angle of view: "));
        assertEquals("26.99\u00b0", text("Angle of view", "Vertical angle of view: "));
        assertEquals("46.79\u00b0", text("Angle of view", "Diagonal angle of view: "));
        // At 10m the field is 36mm·10000/50 = 7200mm by 24mm·10000/50 = 4800mm, shown in metres.
        assertEquals("7.2m * 4.8m", text("Angle of view", "Field of view: "));

        slide("Angle of view", "Distance (m)", 0.5);
        press("Angle of view", "Calc");
        // At 0.5m the same sums give 360mm by 240mm, now shown in centimetres.
        assertEquals("36.0cm * 24.0cm", text("Angle of view", "Field of view: "));
    }

    @Test
    public void guideNumber() throws Exception {
        start("en");
        open(2);
        // the defaults: 100/21°, f/4.0, 10m
        press("Guide number", "Calc");
        assertEquals("36", text("Guide number", "Guide Number: "));

        choose("Guide number", "Film speed (ISO)", "400/27\u00b0");
        choose("Guide number", "F-stop", "8.0");
        slide("Guide number", "Distance (m)", 5.0);
        press("Guide number", "Calc");
        assertEquals("18", text("Guide number", "Guide Number: "));
    }

    @Test
    public void aboutShowsTheAppAndOkReturns() throws Exception {
        start("en");
        press("Photog Calc", "About");
        Form about = (Form) screen("About - Photog Calc");
        StringBuffer texts = new StringBuffer();
        for (int i = 0; i < about.size(); i++) {
            texts.append(((StringItem) about.get(i)).getText());
        }
        assertEquals("Photog Calc\n1.0.3\n6.12.2010\n"
                + "\nCopyright \u00a9 2007\u20132010 Example Author\n"
                + "\nLicensed under Apache License 2.0\n", texts.toString());
        press("About - Photog Calc", "Ok");
        screen("Photog Calc");
    }

    @Test
    public void quitSavesTheInputsForTheNextStart() throws Exception {
        start("en");
        open(0);
        enterDepthOfField();
        press("Depth of field", "Back");
        press("Photog Calc", "Quit");
        assertTrue(ended());

        // restart reuses the phone, so the form must come back with the inputs entered before
        // Quit, not the defaults.
        restart();
        assertFalse(ended());
        open(0);
        assertDepthOfField("35mm", 50.0, "8.0", 5.0);
    }
}
