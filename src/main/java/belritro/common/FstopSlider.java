package belritro.common;

/**
 * Slider over a fixed list of values: its position is an index to the stops.
 */
public class FstopSlider extends Slider {

    /**
     * The values the slider moves over.
     */
    protected double[] stops;

    /**
     * Create a new FstopSlider item.
     * @param label string denoting the label of the item
     * @param min first position in the stops
     * @param max last position in the stops
     */
    public FstopSlider(String label, double min, double max) {
        super(label, min, max);
    }

    /**
     * Returns the stop at the current position.
     * @return the value of the stop
     */
    public double getValue() {
        return stops[(int) super.getValue()];
    }

    /**
     * Moves to the position of the stop; a value not in the stops is ignored.
     * @param val the value of the stop
     */
    public void setValue(double val) {
        for (int i = 0; i < stops.length; i++) {
            if (stops[i] == val) {
                super.setValue(i);
            }
        }
    }
}
