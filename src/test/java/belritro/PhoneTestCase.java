package belritro;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

import belritro.common.Slider;

/**
 * Drives the MIDlet in MicroEmulator's headless phone as a user would.
 */
public abstract class PhoneTestCase {

    /**
     * The MIDlet as the phone runs it.
     */
    protected MainController midlet;

    /**
     * Starts the MIDlet on a new phone, whose record stores are empty, and
     * waits for its list.
     */
    protected void start(String locale) throws InterruptedException {
        // This must be set before the phone starts, since the MIDlet takes its labels from it.
        System.setProperty("microedition.locale", locale);
        // With the system class loader the MIDlet's classes are the test's own, so casts to
        // MainController and Slider work.
        Headless.main(new String[] {"--usesystemclassloader", "belritro.MainController"});
        // The MIDlet can be current before its list is shown, hence the wait in screen.
        midlet = (MainController) MIDletBridge.getCurrentMIDlet();
        screen("Photog Calc");
    }

    /**
     * Starts the MIDlet again on the same phone, as the user does after Quit.
     */
    protected void restart() throws InterruptedException {
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        // This is a new MIDlet instance, and screen and ended must look at it rather than the old
        // one.
        midlet = (MainController) MIDletBridge.getCurrentMIDlet();
        screen("Photog Calc");
    }

    /**
     * Waits for the screen with the title to be shown.
     */
    protected Displayable screen(String title) throws InterruptedException {
        Displayable current = null;
        // Up to 500 tries 10ms apart, about five seconds, before the test fails.
        for (int i = 0; i < 500; i++) {
            current = Display.getDisplay(midlet).getCurrent();
            if (current != null && title.equals(current.getTitle())) {
                return current;
            }
            Thread.sleep(10);
        }
        // The message names whatever is shown and the running MIDlet, to tell a wrong screen from
        // an ended MIDlet.
        throw new AssertionError("waited for " + title + ", shown: "
                + (current == null ? null : current.getTitle()) + " by "
                + MIDletBridge.getCurrentMIDlet());
    }

    /**
     * Presses the command with the label on the screen with the title.
     */
    protected void press(String title, String label) throws Exception {
        Displayable d = screen(title);
        // Displayable has no public getter for its commands or listener, so call reaches them by
        // reflection.
        Vector commands = (Vector) call(d, "getCommands");
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (c.getLabel().equals(label)) {
                ((CommandListener) call(d, "getCommandListener")).commandAction(c, d);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + title);
    }

    /**
     * The labels of the commands on the screen with the title.
     */
    protected Vector commands(String title) throws Exception {
        Vector commands = (Vector) call(screen(title), "getCommands");
        Vector labels = new Vector();
        for (int i = 0; i < commands.size(); i++) {
            labels.addElement(((Command) commands.elementAt(i)).getLabel());
        }
        return labels;
    }

    /**
     * Selects the row of the main list and opens it.
     */
    protected void open(int row) throws Exception {
        ((List) screen("Photog Calc")).setSelectedIndex(row, true);
        // The row must be selected first, because Select acts on the selected row.
        press("Photog Calc", "Select");
    }

    /**
     * Whether the MIDlet has ended: the phone runs something else.
     */
    protected boolean ended() {
        return MIDletBridge.getCurrentMIDlet() != midlet;
    }

    private static Object call(Displayable d, String name) throws Exception {
        // getDeclaredMethod finds only methods declared on Displayable itself, and setAccessible
        // lifts the access check.
        Method m = Displayable.class.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(d);
    }

    /**
     * The item of the form with the label.
     */
    protected Item item(String title, String label) throws InterruptedException {
        Form form = (Form) screen(title);
        for (int i = 0; i < form.size(); i++) {
            // Calling equals on the label skips items with no label, and the first match wins.
            if (label.equals(form.get(i).getLabel())) {
                return form.get(i);
            }
        }
        throw new AssertionError("no item " + label + " on " + title);
    }

    /**
     * Selects the value in the choice group with the label.
     */
    protected void choose(String title, String label, String value) throws InterruptedException {
        ChoiceGroup group = (ChoiceGroup) item(title, label);
        for (int i = 0; i < group.size(); i++) {
            if (group.getString(i).equals(value)) {
                group.setSelectedIndex(i, true);
                return;
            }
        }
        throw new AssertionError("no " + value + " in " + label);
    }

    /**
     * This expects a selection, because an index of -1 makes getString throw.
     */
    protected String chosen(String title, String label) throws InterruptedException {
        ChoiceGroup group = (ChoiceGroup) item(title, label);
        return group.getString(group.getSelectedIndex());
    }

    /**
     * The value must be one of the slider's stops, otherwise the slider stays where it was.
     */
    protected void slide(String title, String label, double value) throws InterruptedException {
        ((Slider) item(title, label)).setValue(value);
    }

    protected double slider(String title, String label) throws InterruptedException {
        return ((Slider) item(title, label)).getValue();
    }

    /**
     * Enters 35mm, 50.0mm, f/8.0 and 5.0m on the depth of field screen.
     */
    protected void enterDepthOfField() throws InterruptedException {
        choose("Depth of field", "Sensor / film", "35mm");
        slide("Depth of field", "Focal length (mm)", 50.0);
        choose("Depth of field", "F-stop", "8.0");
        slide("Depth of field", "Distance (m)", 5.0);
    }

    /**
     * Checks the inputs the depth of field screen shows.
     */
    protected void assertDepthOfField(String format, double focalLength,
            String fstop, double distance) throws InterruptedException {
        assertEquals(format, chosen("Depth of field", "Sensor / film"));
        // A delta of 0.0 holds because sliders are set only to exact stops.
        assertEquals(focalLength, slider("Depth of field", "Focal length (mm)"), 0.0);
        assertEquals(fstop, chosen("Depth of field", "F-stop"));
        assertEquals(distance, slider("Depth of field", "Distance (m)"), 0.0);
    }

    protected String text(String title, String label) throws InterruptedException {
        return ((StringItem) item(title, label)).getText();
    }
}
