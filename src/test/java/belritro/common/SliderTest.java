package belritro.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SliderTest {

    @Test
    public void focalLengthStepsOverItsStops() {
        FocalLengthSlider slider = new FocalLengthSlider("f");
        slider.setValue(24.0);
        assertEquals(24.0, slider.getValue(), 0.0);
        assertEquals("24.0mm", slider.getValueStr());
        slider.updatePosition(slider.RIGHT);
        assertEquals(25.0, slider.getValue(), 0.0);
        slider.updatePosition(slider.LEFT);
        slider.updatePosition(slider.LEFT);
        assertEquals(21.0, slider.getValue(), 0.0);
        // a value that is not a stop leaves the slider as it is
        slider.setValue(23.0);
        assertEquals(21.0, slider.getValue(), 0.0);
        slider.setValue(1200.0);
        slider.updatePosition(slider.RIGHT);
        assertEquals(1200.0, slider.getValue(), 0.0);
        slider.setValue(4.5);
        slider.updatePosition(slider.LEFT);
        assertEquals(4.5, slider.getValue(), 0.0);
    }

    @Test
    public void distanceStepsFollowTheRange() {
        DistanceSlider slider = new DistanceSlider("d");
        slider.setValue(10.0);
        slider.updatePosition(slider.LEFT);
        assertEquals(9.5, slider.getValue(), 1e-9);
        slider.setValue(10.0);
        slider.updatePosition(slider.RIGHT);
        assertEquals(11.0, slider.getValue(), 1e-9);
        slider.setValue(50.0);
        slider.updatePosition(slider.RIGHT);
        assertEquals(55.0, slider.getValue(), 1e-9);
        slider.setValue(100.0);
        slider.updatePosition(slider.RIGHT);
        assertEquals(100.0, slider.getValue(), 0.0);

        slider.setValue(1.0);
        slider.updatePosition(slider.LEFT);
        assertEquals(0.9, slider.getValue(), 1e-9);
        slider.setValue(0.1);
        slider.updatePosition(slider.LEFT);
        assertEquals(0.1, slider.getValue(), 0.0);

        slider = new DistanceSlider("d");
        slider.setValue(0.1);
        slider.updatePosition(slider.RIGHT);
        slider.updatePosition(slider.RIGHT);
        assertEquals(0.3, slider.getValue(), 1e-9);
        assertEquals("0.3m", slider.getValueStr());
        slider.setValue(2.0);
        assertEquals("2.0m", slider.getValueStr());
    }
}
