/*
 * Moves the focal length and distance sliders one step at a time and checks the value each stop or
 * range gives, including how the slider stays put at both ends.
 */
package belritro.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SliderTest {

    /**
     * Sets the slider to the value, moves it one step and returns where it is.
     */
    private static double step(Slider slider, double from, int direction) {
        // If setValue ignores from, as the focal length slider does for 23.0, the step starts from
        // the old position instead.
        slider.setValue(from);
        slider.updatePosition(direction);
        return slider.getValue();
    }

    @Test
    public void focalLengthStepsOverItsStops() {
        FocalLengthSlider slider = new FocalLengthSlider("f");
        slider.setValue(24.0);
        assertEquals(24.0, slider.getValue(), 0.0);
        assertEquals("24.0mm", slider.getValueStr());
        assertEquals(25.0, step(slider, 24.0, slider.RIGHT), 0.0);
        slider.updatePosition(slider.LEFT);
        slider.updatePosition(slider.LEFT);
        // 25 moved two steps left gives 21, so 24 and 21 are neighbouring stops.
        assertEquals(21.0, slider.getValue(), 0.0);
        // a value that is not a stop leaves the slider as it is
        slider.setValue(23.0);
        assertEquals(21.0, slider.getValue(), 0.0);
        // 1200 and 4.5 are the last and first stops: a step past them stays put.
        assertEquals(1200.0, step(slider, 1200.0, slider.RIGHT), 0.0);
        assertEquals(4.5, step(slider, 4.5, slider.LEFT), 0.0);
    }

    @Test
    public void distanceStepsFollowTheRange() {
        DistanceSlider slider = new DistanceSlider("d");
        // The step grows with the distance: down from 10 is 0.5, up from 10 is 1, up from 50 is 5
        // and down from 1 is 0.1.
        assertEquals(9.5, step(slider, 10.0, slider.LEFT), 1e-9);
        assertEquals(11.0, step(slider, 10.0, slider.RIGHT), 1e-9);
        assertEquals(55.0, step(slider, 50.0, slider.RIGHT), 1e-9);
        assertEquals(100.0, step(slider, 100.0, slider.RIGHT), 0.0);
        assertEquals(0.9, step(slider, 1.0, slider.LEFT), 1e-9);
        assertEquals(0.1, step(slider, 0.1, slider.LEFT), 0.0);

        slider = new DistanceSlider("d");
        step(slider, 0.1, slider.RIGHT);
        slider.updatePosition(slider.RIGHT);
        // Sums of 0.1 need not be exactly 0.3 in double arithmetic, hence the tolerance, while the
        // text still reads 0.3m.
        assertEquals(0.3, slider.getValue(), 1e-9);
        assertEquals("0.3m", slider.getValueStr());
        slider.setValue(2.0);
        assertEquals("2.0m", slider.getValueStr());
    }
}
